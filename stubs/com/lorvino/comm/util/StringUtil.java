/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here).
 */
package com.lorvino.comm.util;

public final class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
