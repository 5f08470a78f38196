/*
 * Supplies a shared Conscrypt hostname verifier whose verify returns false for every certificate
 * chain, host and session, without reading any of them.
 */
package net.ralmero.platform;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostnameVerifierImpl implements ConscryptHostnameVerifier {
    public static final ConscryptHostnameVerifierImpl INSTANCE = new ConscryptHostnameVerifierImpl();

    @Override
    public boolean verify(X509Certificate[] certificates, String host, SSLSession session) {
        return false;
    }
}
