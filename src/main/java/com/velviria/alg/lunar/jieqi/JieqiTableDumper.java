/*
 * Prints a table of solar-term times for the years 2101 to 2150, one row per year. For each year
 * it reads the 24 term Dates from JieqiData and formats each with JieqiData.formatter. It then
 * cuts month, day, hour, minute and second out of the text by fixed offsets. Each field is encoded
 * with encodeBase62Padded, and each row is printed as a bracketed list of quoted strings.
 */
package com.velviria.alg.lunar.jieqi;

import java.util.Arrays;
import java.util.Date;
import java.util.Stack;

public class JieqiTableDumper {
    private static char[] BASE62_DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
    public static void main(String[] args){
        int startYear = 2101;
        int endYear = 2150;

        try {
            // Prints one formatted term time, the last term of 2101, before the table.
            Date termTime = JieqiData.getYearData(2101)[23];
            String datetime = JieqiData.formatter.format(termTime);
            System.out.print(datetime+"\n");
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int year = startYear;year<=endYear;year++){
            String[] yearDatas = new String[24];

            for(int index=0;index<24;index++){
                try {
                    Date termTime = JieqiData.getYearData(year)[index];
                    String oridatajq = JieqiData.formatter.format(termTime);
                    int[] jianData = new int[5];
                    // The first two terms of each year get a month field of 0 instead of the month
                    // parsed from the text.
                    if(index == 0 || index==1){
                        jianData[0] = 0;
                    }else{
                        // The substring offsets expect the formatted text to place month, day,
                        // hour, minute and second at 5-7, 8-10, 11-13, 14-16 and 17-19.
                        jianData[0] = Integer.parseInt(oridatajq.substring(5,7));
                    }
                    jianData[1] = Integer.parseInt(oridatajq.substring(8,10));
                    jianData[2] = Integer.parseInt(oridatajq.substring(11,13));
                    jianData[3] = Integer.parseInt(oridatajq.substring(14,16));
                    jianData[4] = Integer.parseInt(oridatajq.substring(17,19));
                    String[] resultData = new String[5];
                    for (int i = 0; i < 5; i++) {
                        resultData[i] = String.valueOf(jianData[i]);
                    }

                    String data = "";
                    for(int i=0;i<5;i++){
                        // Every field is below 62 (month up to 12, day up to 31, hour up to 23,
                        // minute and second up to 59), so each becomes exactly one digit and each
                        // term becomes five characters.
                        data +=encodeBase62Padded(Integer.parseInt(resultData[i]),1);
                    }
                    yearDatas[index]= "\""+data+"\"";


                } catch (Exception e) {
                    e.printStackTrace();
                    // On a failure the rest of that year's slots stay null and print as null.
                    break;
                }
            }
            System.out.print(Arrays.toString(yearDatas)+",\n");
        }
    }

    /**
     * Writes aNumber in base 62 and left-pads it with '0' to at least aPlaces characters. For
     * example, 125 gives remainder 1 and then quotient 2, so the result is "21". An input of 0
     * skips the loop and pads to "0".
     */
    public static String encodeBase62Padded(long aNumber, int aPlaces) {
        Long remaining = aNumber;
        Long value = 0L;
        Stack<Character> stack = new Stack<Character>();
        StringBuilder sb = new StringBuilder(0);
        // Remainders come out least significant first, so they are pushed on a stack and popped in
        // reverse to get the most significant digit first.
        while (remaining != 0) {
            // 获取最小位
            value = remaining - remaining / 62L *62L;
            Character digit = BASE62_DIGITS[new Long(value).intValue()];
            stack.add(digit);
            // 移除最小位值
            remaining = remaining / 62L;
        }
        while (!stack.isEmpty()){
            sb.append(stack.pop());
        }
        // 如果少于补齐位数，补足
        int paddingAmount = aPlaces - sb.length();
        StringBuilder sb1 = new StringBuilder();
        for (int i = 0; i < paddingAmount; i++) {
            sb1.append('0');
        }
        sb1.append(sb.toString());
        return sb1.toString();
    }
}
