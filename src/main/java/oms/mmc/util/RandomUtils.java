package oms.mmc.util;

import java.util.Random;

public class RandomUtils {
    private static Random random = new Random();


    /**
     * 生成指定范围内的随机long 数字
     *
     * min ： 最小值
     * max ：最大值
     *
     * min <= x < max
     */
    public static long nextLongInRange(long min, long max){
        // The remainder has magnitude below max - min, so abs keeps the result in [min, max). For
        // example, min 10 and max 15 give 10 to 14. max == min throws ArithmeticException.
        return min + Math.abs(random.nextLong() % (max - min));
    }

    /**
     * max > 0
     *
     * [0,max)
     */
    public static float nextFloat(float max){
        return random.nextFloat() * max;
    }

    public static int nextInt(int mix){
        // Throws IllegalArgumentException unless the bound is positive.
        return random.nextInt(mix);
    }
}
