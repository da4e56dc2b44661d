package platform.tls

import javax.net.ssl.SSLSocket

/**
 * One TLS provider's way of negotiating ALPN on a socket (OkHttp's platform SocketAdapter):
 * whether it handles a socket and is available at all, and how it sets and reads the
 * application protocol.
 */
interface SocketAdapter {
    fun isSupported(socket: SSLSocket): Boolean

    fun isAvailable(): Boolean

    fun getApplicationProtocol(socket: SSLSocket): String?

    fun setApplicationProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
