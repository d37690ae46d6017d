/*
 * Runs one blocking HTTP exchange for an HttpRequest and packs the outcome into an HttpResponse
 * instead of throwing. execute opens the connection, applies the timeout and headers, then sends
 * either a bare GET or a form-encoded POST body. It reads the body only for status 200. Any
 * failure along the way is stored as an HttpException on the response, so callers check isSuccess
 * and getException rather than catching. HTTPS calls first reinstall the process-wide default SSL
 * socket factory through initSslContext.
 */
package com.seldenix.ssp.ad.http;

import android.os.Build;
import android.webkit.WebSettings;

import com.seldenix.ssp.ad.http.action.BaseNetAction;
import com.seldenix.ssp.ad.manager.AdAllianceManager;
import com.seldenix.ssp.ad.utils.LogX;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpHelper {

    public static HttpResponse execute(HttpRequest request, String requestedWith) {
        HttpResponse response = new HttpResponse();
        // The URL is recorded before anything can fail, so even a response filled in by the catch
        // block carries the untrimmed URL it was asked for.
        response.setUrl(request.getUrl());
        HttpURLConnection conn = null;
        try {
            String urlStr = request.getUrl();
            urlStr = urlStr.trim();
            LogX.d("HttpHelper", "request url: " + urlStr);
            URL url = new URL(urlStr);
            String protocol = url.getProtocol();
            // The protocol check ignores case. The https branch replaces the global default
            // factory before the connection is opened, so this connection, and every later
            // HttpsURLConnection in the process, uses the new factory.
            if (protocol.toLowerCase().equals("https")) {
                initSslContext();
                conn = (HttpsURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            // One value bounds both connect and read. A Builder that never set a timeout leaves 0,
            // which HttpURLConnection treats as no timeout.
            conn.setConnectTimeout(request.getTimeout());
            conn.setReadTimeout(request.getTimeout());
            // getDefaultUserAgent needs API 17. On older devices the connection's own default
            // User-Agent goes out.
            if (Build.VERSION.SDK_INT >= 17) {
                String userAgent = WebSettings.getDefaultUserAgent(AdAllianceManager.getInstance().getApplicationContext());
                conn.setRequestProperty("User-Agent", userAgent);
            }
            BaseNetAction.Method method = request.getMethod();
            // Only GET is handled specially. Any other method, including a null one, is sent as a
            // POST.
            if (method == BaseNetAction.Method.GET) {
                conn.setRequestMethod("GET");
                // X-Requested-With is added only for a non-null, non-empty value.
                if (requestedWith != null && requestedWith.length() > 0) {
                    conn.setRequestProperty("X-Requested-With", requestedWith);
                }
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.connect();
            } else {
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                // The body is null when the request was built without params. Then data.length
                // throws, and the catch below turns it into the 8899 exception.
                byte[] data = request.getBody();
                if (requestedWith != null && requestedWith.length() > 0) {
                    conn.setRequestProperty("X-Requested-With", requestedWith);
                }
                conn.setRequestProperty("Content-length", data.length + "");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                OutputStream outStream = conn.getOutputStream();
                outStream.write(data);
                outStream.close();
            }
            // getResponseCode waits for the status line. From here on, responseCode replaces its
            // -1 default.
            int statusCode = conn.getResponseCode();
            LogX.d("HttpHelper", "response code: " + statusCode);
            response.setResponseCode(statusCode);
            response.setResponseMessage(conn.getResponseMessage());

            // Any code other than 200, including other 2xx codes, leaves result null.
            if (HttpURLConnection.HTTP_OK == statusCode) {
                StringBuilder sb = new StringBuilder();
                InputStream is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line;
                // readLine strips line terminators and each line gets "\n" back. So the result
                // always ends with a newline, and "\r\n" becomes "\n".
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
                reader.close();
                String str = sb.toString();
                response.setResult(str);
            }
        } catch (Exception e) {
            // Every exception, from a malformed URL to a read timeout, becomes code 8899 and the
            // original exception is not kept. responseCode stays -1 if the failure came before a
            // status was read.
            response.setException(new HttpException(8899));
        } finally {
            // Runs on every path, so the connection is released after failures too.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * Builds a TLS context with default key and trust managers and installs it as the default
     * factory for later HttpsURLConnections. If setup throws, the error is printed and the
     * previous default factory stays in place.
     */
    public static void initSslContext() {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            // default trust managers and hostname verification stay in effect
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
