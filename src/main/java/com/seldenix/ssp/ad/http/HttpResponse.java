/*
 * Mutable outcome of one exchange, filled in by HttpHelper.execute. It holds the URL, the status
 * code and message, the body text for a 200 reply, and an exception on failure. Callers tell
 * success from failure with isSuccess and getException, and read the text with getResult.
 */
package com.seldenix.ssp.ad.http;

import java.net.HttpURLConnection;

public class HttpResponse {

    private String url;
    private Exception exception;
    /**
     * -1 means no status was received. It stays -1 when the connection fails before a status line,
     * which keeps isSuccess false.
     */
    private int responseCode = -1;
    private String responseMessage;
    private String result;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setException(Exception e) {
        this.exception = e;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * True only for exactly 200, so 204 or any 3xx counts as not successful.
     */
    public boolean isSuccess() {
        return HttpURLConnection.HTTP_OK == responseCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Builds a multi-line block with one field per line between the two fixed strings at the
        // start and end. A null result prints as empty, a non-null one is trimmed, and the
        // exception line appears only when an exception is set.
        StringBuilder sb = new StringBuilder();
        sb.append("\n\u250f\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505");
        sb.append("\n┇ url: ").append(url);
        sb.append("\n┇ responseCode: ").append(responseCode);
        sb.append("\n┇ responseMessage: ").append(responseMessage);
        sb.append("\n┇ result: ").append(result == null ? "" : result.trim());
        if (exception != null) {
            sb.append("\n┇ exception: ").append(exception.getMessage());
        }
        sb.append("\n\u2517\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505\u2505");
        return sb.toString();
    }
}
