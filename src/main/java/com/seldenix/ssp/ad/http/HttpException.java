package com.seldenix.ssp.ad.http;

/**
 * A failed request: the HTTP status, or 501 (failed on the worker), 801 (cancelled), 8899 (no
 * connection). Unchecked, so it can leave the worker's Callable as it is.
 */
public class HttpException extends RuntimeException {
    private final int errorCode;

    public HttpException(int errorCode) {
        this(errorCode, null);
    }

    public HttpException(int errorCode, Exception cause) {
        super("http error " + errorCode + (cause == null ? "" : ": " + cause), cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
