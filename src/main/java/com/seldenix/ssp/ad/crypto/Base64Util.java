/*
 * Encodes and decodes standard Base64 with the A–Z, a–z, 0–9, '+', '/' alphabet and '=' padding.
 * encode turns each three bytes into four characters and pads a final one or two bytes, in one
 * unbroken line. decode walks the text in four-character groups, skipping whitespace and control
 * characters only before a group, and stops at the first padding. Failures surface as unchecked
 * exceptions: a bad character, a text whose groups don't come out to four characters, or an
 * IOException from the stream.
 */
package com.seldenix.ssp.ad.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Util {
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Maps a character to its 6-bit value: 'A' gives 0, 'a' 26, '0' 52; '=' gives 0 so padding
     * adds no bits, and any other character throws.
     */
    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65 + 0;
        } else if (c >= 'a' && c <= 'z') {
            return c - 97 + 26;
        } else if (c >= '0' && c <= '9') {
            return c - 48 + 26 + 26;
        } else {
            switch(c) {
                case '+':
                    return 62;
                case '/':
                    return 63;
                case '=':
                    return 0;
                default:
                    throw new RuntimeException("unexpected code: " + c);
            }
        }
    }

    /** flags as android.util.Base64's; the output is never wrapped, so every flag gives NO_WRAP's. */
    public static String encode(byte[] data, int flags) {
        return encode(data);
    }

    /** Line breaks and spaces are skipped whatever the flags. */
    public static byte[] decode(String text, int flags) {
        return decode(text);
    }

    public static String encode(byte[] data ) {
        int index = 0;
        int length = data.length;
        StringBuffer buffer = new StringBuffer(data.length * 3 / 2);
        // Start index of the last full three-byte group; for inputs under three bytes it is
        // negative and the loop is skipped.
        int lastFull = length - 3;
        int groups = 0;

        while(index <= lastFull) {
            int first = data[index] & 255;
            int second = data[index + 1] & 255;
            int third = data[index + 2] & 255;
            // Example: bytes 0x4D 0x61 0x6E form 0x4D616E, whose 6-bit groups 19, 22, 5 and 46
            // give TWFu.
            int triple = first << 16 | second << 8 | third;
            buffer.append(ALPHABET[triple >> 18 & 63]);
            buffer.append(ALPHABET[triple >> 12 & 63]);
            buffer.append(ALPHABET[triple >> 6 & 63]);
            buffer.append(ALPHABET[triple & 63]);
            index += 3;
            // 每 15 组后追加空分隔符并重新计数
            if (groups++ >= 14) {
                buffer.append("");
                groups = 0;
            }
        }

        // Two bytes left give three characters, their 16 bits plus two zero bits, then one '=';
        // one byte left gives two characters and '=='; empty input reaches neither branch and
        // returns an empty string.
        if (index == length - 2) {
            int pair = (data[index] & 255) << 16;
            ++index;
            pair |= (data[index] & 255) << 8;
            buffer.append(ALPHABET[pair >> 18 & 63]);
            buffer.append(ALPHABET[pair >> 12 & 63]);
            buffer.append(ALPHABET[pair >> 6 & 63]);
            buffer.append("=");
        } else if (index == length - 1) {
            int single = (data[index] & 255) << 16;
            buffer.append(ALPHABET[single >> 18 & 63]);
            buffer.append(ALPHABET[single >> 12 & 63]);
            buffer.append("==");
        }

        return buffer.toString();
    }

    private static  void decodeTo(String text, OutputStream out) throws IOException {

        try {
            int length = text.length();
            int pos = 0;

            while(true) {
                // Whitespace and control characters, anything up to ' ', are skipped only here
                // between groups; one inside a group reaches decodeChar and throws.
                if (pos < length && text.charAt(pos) <= ' ') {
                    ++pos;
                } else {
                    // Ending exactly at a group boundary is the normal exit; a trailing partial
                    // group makes charAt throw StringIndexOutOfBoundsException.
                    if (pos == length) {
                        return;
                    }

                    int c0 = decodeChar(text.charAt(pos));
                    int c1 = decodeChar(text.charAt(pos + 1));
                    int c2 = decodeChar(text.charAt(pos + 2));
                    int c3 = decodeChar(text.charAt(pos + 3));
                    int value = c0 << 18;
                    int part = c1 << 12;
                    value += part;
                    part = c2 << 6;
                    value += part;
                    value += c3;
                    byte data = (byte)(value >> 16 & 255);
                    out.write(data);
                    // 61 is '='. Padding in the third position means one byte was encoded, in the
                    // fourth that two were; either way decoding stops and any text after this
                    // group is ignored.
                    if (text.charAt(pos + 2) == 61) {
                        break;
                    }

                    data = (byte)(value >> 8 & 255);
                    out.write(data);
                    if (text.charAt(pos + 3) == 61) {
                        return;
                    }

                    data = (byte)(value & 255);
                    out.write(data);
                    pos += 4;
                }
            }

            return;
        } catch (Throwable thrown) {
            // Rethrows what was caught unchanged and unchecked, so decode's catch only sees an
            // IOException from the stream itself.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            decodeTo(text, out);
        } catch (IOException ioException) {
            // Converts an IOException into an unchecked exception without its message.
            throw new RuntimeException();
        }
        byte[] result = out.toByteArray();

        try {
            out.close();
        } catch (IOException e) {
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
