package com.github.gzuliyujiang.oaid;

/**
 * Receives the OAID lookup result, either the value or the failure.
 */
public interface OooO0O0 {
    /**
     * The callback when given the oaid
     */
    void onOAIDGetComplete(String oaid);

    /**
     * The callback when cannot get oaid
     */
    void onOAIDGetError(Exception error);
}
