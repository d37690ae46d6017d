/*
 * Turns strings or byte arrays into standard Base64 text, three input bytes to four output
 * characters, with '=' filling the slots for missing bytes. A static block also builds a 256-entry
 * reverse table from character code to 6-bit value.
 */
package com.ys.resemble.util;

public class Base64Utils {
    /**
     * Index 64 of this alphabet is '=', which the encoder uses as padding.
     */
    private static char[] 小写 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static byte[] 大写 = new byte[256];

    public Base64Utils() {
    }

    static {
        // Builds the reverse table: every code starts at -1, then 'A'-'Z' map to 0-25, 'a'-'z' to
        // 26-51, '0'-'9' to 52-61, '+' to 62 and '/' to 63.
        int i;
        for (i = 0; i < 256; ++i) {
            大写[i] = -1;
        }

        for (i = 65; i <= 90; ++i) {
            大写[i] = (byte) (i - 65);
        }

        for (i = 97; i <= 122; ++i) {
            大写[i] = (byte) (26 + i - 97);
        }

        for (i = 48; i <= 57; ++i) {
            大写[i] = (byte) (52 + i - 48);
        }

        大写[43] = 62;
        大写[47] = 63;
    }

    public static String base64Encode(String text) {
        // getBytes uses the platform default charset, so non-ASCII text is encoded from that
        // charset's bytes.
        return new String(encodeToChars(text.getBytes()));
    }

    public static char[] encodeToChars(byte[] data) {
        // Rounds the length up to whole groups of four, e.g. 2 bytes give 4 * ((2 + 2) / 3) = 4
        // chars.
        char[] out = new char[4 * ((data.length + 2) / 3)];
        int outIndex = 0;

        for (int i = 0; i < data.length; i += 3) {
            int value = (data[i] & 255) << 8;
            boolean hasSecond;
            if (i + 1 < data.length) {
                value |= data[i + 1] & 255;
                hasSecond = true;
            } else {
                hasSecond = false;
            }

            value <<= 8;
            boolean hasThird;
            if (i + 2 < data.length) {
                value |= data[i + 2] & 255;
                hasThird = true;
            } else {
                hasThird = false;
            }

            // Missing input bytes are padded with '=' (index 64)
            out[outIndex + 3] = 小写[hasThird ? value & 63 : 64];
            value >>= 6;
            out[outIndex + 2] = 小写[hasSecond ? value & 63 : 64];
            value >>= 6;
            out[outIndex + 1] = 小写[value & 63];
            value >>= 6;
            // Example "Ma": the value is 0x4D6100, the groups are 19, 22 and 4, and the third byte
            // is missing, so the output is "TWE=".
            out[outIndex + 0] = 小写[value & 63];
            outIndex += 4;
        }

        return out;
    }
}
