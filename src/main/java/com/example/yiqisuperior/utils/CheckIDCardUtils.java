/*
 * Checks an 18-character ID number in three steps. First the format: 17 digits, then a digit or X.
 * Then characters 7 to 14 must form a real birth date no later than today. Last comes a weighted
 * checksum. It returns the input when valid and an error message otherwise, so callers compare the
 * result with the input to tell them apart.
 */
package com.example.yiqisuperior.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 18位身份证号校验
 */
public class CheckIDCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11 to get the expected last character.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * @return 有效时返回身份证号本身, 否则返回错误说明
     */
    public static String validate_effective(String idCard) {
        // Uppercasing accepts a lowercase x, and null becomes empty and fails the format check.
        String id = idCard == null ? "" : idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            return "身份证号码应为18位";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects dates such as 20230230 instead of rolling them over.
        format.setLenient(false);
        try {
            Date birthday = format.parse(id.substring(6, 14));
            if (birthday.after(new Date())) {
                return "身份证号码出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES[sum % 11] != id.charAt(17)) {
            return "身份证号码校验位错误";
        }
        // Returns the raw input, not the trimmed uppercase form that was checked.
        return idCard;
    }
}
