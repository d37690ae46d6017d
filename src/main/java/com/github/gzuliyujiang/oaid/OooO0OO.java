package com.github.gzuliyujiang.oaid;

/**
 * A source that can look up an OAID and report the result to a listener.
 */
public interface OooO0OO {
    boolean a();
    /**
     * Get oaid
     *
     * @param listener The callback for the result.
     */
    void OooO00o(OooO0O0 listener);
}
