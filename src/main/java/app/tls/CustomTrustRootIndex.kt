package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import l9.d_2

/** Finds the trusted certificate for a given certificate by invoking
 * [findByIssuerAndSignatureMethod] on [trustManager] through reflection. */
data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : d_2 {

    override fun a(x509Certificate: X509Certificate): X509Certificate? {
        return try {
            // The cast needs a non-null TrustAnchor.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, x509Certificate) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure is raised as an error rather than reported as no trusted
            // certificate.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // The lookup itself failed: no trusted certificate is reported.
            null
        }
    }
}
