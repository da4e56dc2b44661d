/*
 * Adapts Conscrypt sockets through the static Conscrypt helpers. Each socket-specific call is
 * skipped, or returns null, when Conscrypt.isConscrypt rejects the socket.
 */
package platform.tls

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import runtime.ConscryptSupport
import app.util3.SharedUtils

class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun getApplicationProtocol(sslSocket: SSLSocket): String? {
    return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
  }

  override fun isAvailable() = ConscryptSupport.isSupported

  override fun setApplicationProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      // Session tickets are switched on at the same time as ALPN, so each configured socket gets
      // both settings.
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(
        socket,
        SharedUtils.toProtocolNames(protocols).toTypedArray(),
      )
    }
  }

  companion object
}
