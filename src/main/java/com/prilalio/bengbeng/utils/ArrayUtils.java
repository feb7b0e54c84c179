/*
 * Byte-array helpers: concat joins two arrays, and noPadding trims an array either to a given
 * length or, when that length is zero or negative, to just past its last non-zero byte.
 */
package com.prilalio.bengbeng.utils;

public class ArrayUtils {

    public static byte[] concat(byte[] one, byte[] two) {
        if (one != null && two != null) {
            byte[] combined = new byte[one.length + two.length];
            System.arraycopy(one, 0, combined, 0, one.length);
            System.arraycopy(two, 0, combined, one.length, two.length);
            return combined;
        }
        // Either array being null yields null rather than an exception.
        return null;
    }


    public static byte[] noPadding(byte[] transformedData, int dataLength) {
        if (transformedData == null) {
            return null;
        } else {
            byte[] transBytes = null;
            int index = 0;
            if (dataLength > 0) {
                index = dataLength;
                // An array no longer than dataLength is returned as is, not copied.
                if (transformedData.length <= dataLength) {
                    transBytes = transformedData;
                    return transBytes;
                }
            } else {
                index = paddingIndex(transformedData);
                if (index <= 0) {
                    return null;
                }
            }

            transBytes = new byte[index];
            System.arraycopy(transformedData, 0, transBytes, 0, index);
            return transBytes;
        }
    }

    private static int paddingIndex(byte[] padblock) {
        int indexPadding = 0;

        // Scans back from the end: [7, 0, 0] stops at index 0 and returns 1, while an all-zero or
        // empty array yields -1, so noPadding returns null.
        for (indexPadding = padblock.length - 1; indexPadding >= 0; --indexPadding) {
            if (padblock[indexPadding] != 0) {
                ++indexPadding;
                break;
            }
        }

        if (indexPadding <= 0) {
            indexPadding = -1;
        }

        return indexPadding;
    }
}
