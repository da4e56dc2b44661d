package l9;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * Name the code uses for OkHttp's {@link TrustRootIndex}: implementations give a =
 * findByIssuerAndSignature, the trusted certificate that issued and signed cert, or null.
 */
public interface d_2 extends TrustRootIndex {
    X509Certificate a(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return a(cert);
    }
}
