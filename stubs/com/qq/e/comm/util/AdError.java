/* Stand-in for the GDT (com.qq.e) ad SDK's error object, which no registry serves. */
package com.qq.e.comm.util;

public class AdError {
    /** The code of a load that found no ad. */
    public static final int NO_FILL = 5004;
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
