/*
 * Holds string keys for price-related fields as constants; five keys equal their constant names,
 * while isTeacherEnable maps to a snake_case key.
 */
package app.order;

public class OrderFieldKeys {

    public static class PriceFieldKeys {
        public static final String teacherAvatarUrl = "teacherAvatarUrl";
        public static final String originPrice = "originPrice";
        public static final String finalPrice = "finalPrice";
        public static final String couponAmount = "couponAmount";
        public static final String discount = "discount";
        public static final String isTeacherEnable = "is_teacher_enable";
    }


}
