package outline

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/** Prepares a platform TLS socket before ALPN is set: session tickets on (API 29+). */
object SocketOutline {
    @SuppressLint("NewApi")
    @JvmStatic
    fun prepare(socket: SSLSocket) {
        SSLSockets.setUseSessionTickets(socket, true)
    }
}
