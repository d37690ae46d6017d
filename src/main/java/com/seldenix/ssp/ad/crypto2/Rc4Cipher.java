/*
 * RC4 stream cipher with a fixed built-in key string: createState runs the key schedule,
 * applyKeystream XORs the generated stream into the data in place, and decrypt joins the two.
 * Since decrypt builds a new state on every call, the keystream always restarts, so the same input
 * always gives the same output.
 */
package com.seldenix.ssp.ad.crypto2;

public class Rc4Cipher {
    /**
     * Returns null for a null key, and also for an empty one, because charAt(0) throws and the
     * catch returns null.
     */
    private static Rc4State createState(String salt_key) {
        if (salt_key == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        int i = 0;
        for (int index = 0; index < 256; index++) {
            state.sbox[index] = index;
        }
        state.index = 0;
        state.offset = 0;
        int keyIndex = 0;
        int n = 0;
        // RC4 key scheduling
        while (n < 256) {
            try {
                // Key characters are added as full char values and reduced modulo 256 together
                // with i, which carries the running index from swap to swap.
                int t = (state.sbox[n] + salt_key.charAt(keyIndex) + i) % 256;
                int a = state.sbox[n];
                state.sbox[n] = state.sbox[t];
                state.sbox[t] = a;
                keyIndex++;
                keyIndex %= salt_key.length();
                n++;
                i = t;
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    private static class Rc4State {
        public int index;
        public int offset;
        public int[] sbox = new int[256];
    }

    public static byte[] decrypt(byte[] out) {
        byte[] result = null;
        if (out != null) {
            Rc4State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            if (state != null) {
                result = applyKeystream(out, state);
            }
        }
        return result;
    }

    private static byte[] applyKeystream(byte[] in, Rc4State state) {
        byte result[] = null;
        if (in != null && state != null) {
            // The two indexes are read from the state and written back after the loop, so further
            // calls on one state would continue the stream rather than restart it.
            int i = state.index;
            int j = state.offset;
            for (int n = 0; n < in.length; n++) {
                i = (i + 1) % 256;
                j = (state.sbox[i] + j) % 256;
                int swap = state.sbox[i];
                state.sbox[i] = state.sbox[j];
                state.sbox[j] = swap;
                int rand = state.sbox[(state.sbox[i] + state.sbox[j]) % 256];
                in[n] = (byte) (in[n] ^ rand);
            }
            state.index = i;
            state.offset = j;
            return in;
        }
        return result;
    }
}
