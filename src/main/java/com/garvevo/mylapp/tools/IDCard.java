/*
 * Checks a 15- or 18-digit ID number in order: length, digits, birth date, area code, and, for 18
 * digits, the final check character. It returns an empty string when every step passes, and
 * otherwise the message of the first step that fails.
 */
package com.garvevo.mylapp.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验（15 位或 18 位）
 */
public class IDCard {
    /** 省级行政区代码 */
    private static final String AREA_CODES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    /**
     * Weights for the first 17 digits; the weighted sum mod 11 indexes CHECK_CODES to give the
     * expected last character.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 校验身份证号
     *
     * @return 合法返回 ""，否则返回错误提示
     */
    public static String IDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null) {
            return "身份证号码长度应该为15位或18位。";
        }
        String id = IDStr.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位。";
        }
        // 15 位转 18 位的前 17 位
        String ai = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6, 15);
        if (!ai.matches("\\d{17}")) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
        }
        // 出生日期
        String birth = ai.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // over into March.
        format.setLenient(false);
        Date birthday;
        try {
            birthday = format.parse(birth);
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        if (birthday.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
            return "身份证生日不在有效范围。";
        }
        // 地区码
        if (!AREA_CODES.contains("," + ai.substring(0, 2) + ",")) {
            return "身份证地区编码错误。";
        }
        // 18 位校验码
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * WEIGHTS[i];
            }
            // Upper-casing earlier lets a lowercase x match. E.g. a sum of 24 gives 24 % 11 = 2,
            // so the last character must be X.
            if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
