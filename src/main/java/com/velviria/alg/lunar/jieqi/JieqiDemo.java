/*
 * Converts one fixed Gregorian date to a Lunar with LunarConverter.fromSolar and prints it.
 */
package com.velviria.alg.lunar.jieqi;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

public class JieqiDemo {

    public static void main(String[] args) throws Exception {
        Lunar lunar = LunarConverter.fromSolar(2017, 7, 23);
        System.out.println(lunar.toString());
    }


}
