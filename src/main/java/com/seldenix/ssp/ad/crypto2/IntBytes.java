/*
 * Splits an int into four big-endian bytes, most significant first, so 0x01020304 becomes {1, 2,
 * 3, 4}.
 */
package com.seldenix.ssp.ad.crypto2;

public class IntBytes {
    public static byte[] intToBytes( int value )  {
        byte[] b = new byte[4];
        b[3] = (byte) (value % 256);
        value >>= 8;
        b[2] = (byte) (value % 256);
        value >>= 8;
        b[1] = (byte) (value % 256);
        value >>= 8;
        b[0] = (byte) (value % 256);
        return b;
    }
}
