/*
 * Blank check: true when the text is empty after trimming.
 */
package com.evrevo.apps.railway_enquiry.utils;

public final class StringUtils {
    public static boolean isBlank(String text) {
        if (text.trim().equalsIgnoreCase("")) return true;
        else return false;
    }
}
