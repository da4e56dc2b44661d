/*
 * Provides the same ALPN read and write operations for BouncyCastle JSSE sockets, available when
 * BouncyCastleSupport reports the provider as supported. It works through the parameters object of
 * BCSSLSocket rather than the standard SSLParameters.
 */
package platform.tls

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import runtime.BouncyCastleSupport
import app.util3.SharedUtils

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun getApplicationProtocol(socket: SSLSocket): String? {
    // The cast is unchecked here, so a socket that is not a BCSSLSocket throws ClassCastException,
    // while setApplicationProtocols checks first.
    val protocol = (socket as BCSSLSocket).applicationProtocol
    return if (protocol != null && protocol.isNotEmpty()) protocol else null
  }

  override fun isAvailable(): Boolean {
    return BouncyCastleSupport.isSupported
  }

  override fun setApplicationProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      val socketBC = socket as BCSSLSocket
      // The parameters are read, changed and written back, so only the protocol list differs from
      // before.
      val sslParameters = socketBC.parameters
      sslParameters.applicationProtocols = SharedUtils.toProtocolNames(protocols).toTypedArray()
      socketBC.parameters = sslParameters
    }
  }

  companion object
}
