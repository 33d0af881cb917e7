/*
 * Joins a string array into one string, placing the separator only between elements.
 */
package jp.co.weltalin.yconnect.core.util;

/**
 * 文字列ユーティリティー
 */
public class StringUtil {
    public static String implode(String join, String[] strArray) {
        String ret = "";

        // hit is the last index; an empty array returns an empty string.
        for (int i = 0, num = strArray.length, hit = num - 1; i < num; ++i) {
            ret += strArray[i] + (i == hit ? "" : join);
        }

        return ret;
    }

    public static String implode(String[] strArray) {
        return implode(" ", strArray);
    }
}
