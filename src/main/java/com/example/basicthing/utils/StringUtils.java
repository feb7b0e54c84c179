/*
 * String helpers for parsing numbers with fallback defaults, blank-or-zero checks, width-limited
 * truncation into one or several lines, comma joining, masking of phone and ID numbers, and number
 * formatting. The parsers swallow every exception and return a default. subString's width rule,
 * which counts narrow ASCII as half, drives the multi-line split. isEmpty decides whether
 * num2thousand00 formats at all.
 */
package com.example.basicthing.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串处理的工具类
 */
public class StringUtils {

    /**
     * 字符转int
     *
     * @param data
     * @return
     */
    public static int String2Int(String data) {
        // Returns -1 on any failure (null, non-numeric text such as "12.5", overflow), unlike
        // toInt, which falls back to 0.
        int intValue = -1;
        try {
            intValue = Integer.valueOf(data);
        } catch (Exception e) {
        }
        return intValue;
    }

    /**
     * 字符转Integer
     *
     * @param data
     * @return
     */
    public static Integer toInt(String data) {
        // A failed parse and "0" both give 0.
        Integer intValue = 0;
        try {
            intValue = Integer.valueOf(data);
        } catch (Exception e) {
        }
        return intValue;
    }

    /**
     * 字符转Long
     *
     * @param data
     * @return
     */
    public static Long toLong(String data) {
        Long longValue = 0L;
        try {
            longValue = Long.valueOf(data);
        } catch (Exception e) {
        }
        return longValue;
    }


    /**
     * 字符转Float
     *
     * @param data
     * @return
     */
    public static Float toFloat(String data) {
        Float floatValue = 0F;
        if ((data != null) && (data.length() > 0)) {
            try {
                floatValue = Float.valueOf(data);
            } catch (Exception e) {

            }
        }
        return floatValue;
    }

    /**
     * 字符转Double
     *
     * @param data
     * @return
     */
    public static Double toDouble(String data) {
        Double doubleValue = 0D;
        try {
            doubleValue = Double.valueOf(data);
        } catch (Exception e) {

        }
        return doubleValue;
    }

    /**
     * 检查字符串是否为空
     *
     * @param text
     * @return
     */
    public static boolean isEmpty(String text) {
        // Only space characters are stripped, so tabs or newlines count as content.
        String textNoSpace = "";
        if (text != null) {
            textNoSpace = text.replaceAll(" ", "");
        }

        if (TextUtils.isEmpty(textNoSpace)) {
            return true;
        } else {
            try {
                // Any number below 0.00001 counts as empty, so "0", "0.000001" and "-5" all return
                // true, while non-numeric text such as "abc" returns false.
                if (Double.valueOf(textNoSpace) < 0.00001) {
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    /**
     * 截取字符串
     *
     * @param originalText
     * @return
     */
    public static String subString(String originalText, int limitWidth) {
        int maxWidth = limitWidth;
        // -1 means no width limit; 0 and other negatives leave endIndex at 0, so the result is "".
        if (limitWidth == -1) {
            maxWidth = Integer.MAX_VALUE;
        }
        int endIndex = 0;
        if (originalText != null && maxWidth > 0) {
            float calculatedLength = 0;
            // Printable ASCII 0x21-0x7F counts 0.5 and anything else, space included, counts 1;
            // the scan stops before the first CR or LF. The limit is checked before adding, so the
            // character that first passes it is kept: limit 2 on "abcdef" returns "abcde".
            // endIndex is a char index and steps over a whole code point, so a surrogate pair is
            // never split.
            for (endIndex = 0; endIndex < originalText.length(); endIndex += Character.charCount(originalText.codePointAt(endIndex))) {
                int codePoint = originalText.codePointAt(endIndex);
                if (calculatedLength > maxWidth) {
                    break;
                } else if (codePoint > 0x20 && codePoint <= 0x7F) {
                    calculatedLength += 0.5;
                } else if (codePoint == 0x0A || codePoint == 0x0D) {
                    break;
                } else {
                    calculatedLength += 1;
                }
            }
        }
        if (originalText != null) {
            return originalText.substring(0, endIndex > originalText.length() ? originalText.length() : endIndex);
        }
        return "";
    }


    /**
     * Splits text into at most maxLine pieces, each cut by the one-line subString with eachWidth.
     * When maxLine is above one and the loop reaches the last line, "." is appended to it. Example
     * with maxLine 2 and width 10: "ab\ncd" gives "ab", because the scan stops at the line feed.
     * The break is then dropped, and "cd." follows as the second piece.
     */
    public static String[] subString(String originalText, int maxLine, int eachWidth) {
        String mOriginalText = originalText;
        String cutOutText;
        String[] array;
        List<String> tempList = new ArrayList<String>();
        for (int i = 0; i < maxLine; i++) {
            cutOutText = subString(mOriginalText, eachWidth);
            if (i == maxLine - 1 && i > 0) {
                cutOutText += ".";
            }
            tempList.add(cutOutText);
            mOriginalText = mOriginalText.substring(Math.min(mOriginalText.length(), cutOutText.length()), mOriginalText.length());

            // Only one leading break is dropped, so a blank line becomes an empty piece (plus "."
            // if it is the last).
            if (mOriginalText.startsWith("\r\n")) {
                mOriginalText = mOriginalText.substring(2, mOriginalText.length());
            } else if (mOriginalText.startsWith("\r")) {
                mOriginalText = mOriginalText.substring(1, mOriginalText.length());
            } else if (mOriginalText.startsWith("\n")) {
                mOriginalText = mOriginalText.substring(1, mOriginalText.length());
            }
            // Stopping here means short input yields fewer than maxLine pieces and no trailing
            // ".".
            if (mOriginalText.length() == 0) {
                break;
            }
        }
        int arrayLength = tempList.size();
        array = new String[arrayLength];
        for (int i = 0; i < arrayLength; i++) {
            array[i] = tempList.get(i);
        }
        return array;
    }

    public static String getString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * list集合转成string，例如标签
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        String tags = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Null and empty entries are skipped, so ["a", "", "b"] joins to "a,b"; a null or
                // all-empty list gives "".
                if (!TextUtils.isEmpty(list.get(i))) {
                    sb.append(list.get(i)).append(",");
                }
            }
            if (sb.toString().length() > 0) {
                tags = sb.toString().substring(0, sb.length() - 1);
            }

        }
        return tags;
    }


    /**
     * 电话号码加密
     *
     * @param tel
     * @return
     */
    public static String settingphone(String tel) {
        return tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"); // 前3后4保留，中间4位数替换成*号
    }

    /**
     * 身份证加密
     */
    public static String settingId(String idNumber) {
        // The middle becomes exactly ten asterisks whatever its length: "ABCDEF123456GH" becomes
        // "ABCDEF**********GH". Text with fewer than eight word characters is left as it is.
        return idNumber.replaceAll("(\\w{6})\\w*(\\w{2})", "$1**********$2");
    }

    /**
     * 数字转千分位
     */
    public static String num2thousand00(String num) {
        // isEmpty also treats zero and negative numbers as empty, so "0" and "-3" return "" rather
        // than a formatted value.
        if (isEmpty(num)) {
            return "";
        }
        NumberFormat format = NumberFormat.getInstance();
        String numStr = "";
        try {
            DecimalFormat df = new DecimalFormat("#,##0.00");
            // The default-locale NumberFormat parses the text and DecimalFormat regroups it with
            // two decimals, so "1234567.8" becomes "1,234,567.80" where those separators apply. A
            // parse failure is printed and "" is returned.
            numStr = df.format(format.parse(num));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return numStr;
    }

    public static String getBigDecimal1(double value, boolean isRound) {
        if(value==0){
            return "0.0";
        }
        // Scales down by a thousand and keeps one decimal. With 1560, rounding gives "1.6", while
        // truncation computes (int)15.6 = 15, then 1.5, giving "1.5".
        value = value / 1000;
        if(isRound){
            return new DecimalFormat("0.0").format(value);
        }else {
            value = (int) (value*10) / 10.0;
            return value + "";
        }
    }
}
