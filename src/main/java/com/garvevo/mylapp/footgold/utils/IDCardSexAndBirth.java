/*
 * Reads the sex digit of an ID-card number after trimming whitespace. A null value, a length other
 * than 15 or 18, or a non-digit at that position all give an empty string.
 */
package com.garvevo.mylapp.footgold.utils;

/**
 * 根据身份证号判断性别：18位看第17位，15位看第15位，奇数为男，偶数为女
 */
public class IDCardSexAndBirth {

    /**
     * @return "男"、"女"，身份证号不是15位或18位时返回 ""
     */
    public String getSex(String idNo) {
        if (idNo == null) {
            return "";
        }
        String id = idNo.trim();
        char sexCode;
        if (id.length() == 18) {
            sexCode = id.charAt(16);
        } else if (id.length() == 15) {
            sexCode = id.charAt(14);
        } else {
            return "";
        }
        if (!Character.isDigit(sexCode)) {
            return "";
        }
        // Example: digit 7 gives 7 % 2 = 1 and 男; digit 4 gives 0 and 女.
        return (sexCode - '0') % 2 == 1 ? "男" : "女";
    }
}
