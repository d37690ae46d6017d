/*
 * Builds TLS settings from optional client-key and trusted-certificate streams. buildSslConfig
 * loads key managers from a BKS store and trust managers from X.509 certificate streams. It then
 * picks one X509TrustManager by priority and initializes a TLS SSLContext with them. Loading
 * errors in the helpers are printed and turned into null, while failures creating the SSLContext
 * or the platform trust manager are raised as AssertionError.
 */
package com.ys.resemble.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    public static class SslConfig {

    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    // Fallback that checks certificates against the platform's trusted CAs
    public static X509TrustManager defaultTrustManager = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA store.
            factory.init((KeyStore) null);
            return findX509TrustManager(factory.getTrustManagers());
        } catch (GeneralSecurityException e) {
            throw new AssertionError(e);
        }
    }


    public static SslConfig createSslConfig() {
        return buildSslConfig(null, null, null);
    }

    private static SslConfig buildSslConfig(X509TrustManager trustManage, InputStream bks, String password, InputStream... certificates) {
        SslConfig config = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(bks, password);
            TrustManager[] trustManagers = loadTrustManagers(certificates);
            X509TrustManager trustManager;
            // The priority is an explicit trust manager, then the first X509 one built from the
            // given certificates, then the platform default. createSslConfig passes null for every
            // input, so it gets the default.
            if (trustManage != null) {
                trustManager = trustManage;
            } else if (trustManagers != null) {
                trustManager = findX509TrustManager(trustManagers);
            } else {
                trustManager = defaultTrustManager;
            }
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array or null SecureRandom makes the context fall back to the
            // installed providers' defaults.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslContext.getSocketFactory();

        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }

        return config;

    }

    private static KeyManager[] loadKeyManagers(InputStream bks, String password) {
        // Both the stream and the password are needed. Without either, no key managers are built
        // and the context falls back to its default.
        if (bks == null || password == null) {
            return null;
        }
        try {
            // The store type is fixed to BKS, so a stream in any other keystore format fails to
            // load and gives null.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(bks, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, password.toCharArray());

            return factory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) starts an empty store, so the resulting trust managers accept only the
            // certificates added below.
            keyStore.load(null);
            // Each certificate is stored under its position as alias, "0", "1" and so on, so
            // aliases never collide. Each stream is closed once it has been parsed.
            int index = 0;
            for (InputStream is : certificates) {
                final String cert = Integer.toString(index++);
                keyStore.setCertificateEntry(cert, certificateFactory.generateCertificate(is));
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
