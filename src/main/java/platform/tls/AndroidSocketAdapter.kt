/*
 * Implements SocketAdapter for the platform TLS socket on Android, reading and writing the
 * negotiated ALPN protocol through the socket's own getter and its SSLParameters. isAvailable
 * requires a Dalvik VM at API 29 or newer, and setApplicationProtocols rethrows an
 * IllegalArgumentException from the platform as an IOException.
 */
package platform.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import outline.SocketOutline
import app.util3.SharedUtils

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getApplicationProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // An empty name means no protocol was negotiated, so it is reported as null, the same as a
        // missing one.
        return if (protocol != null && !protocol.isEmpty()) protocol else null
    }

    override fun isAvailable(): Boolean {
        return SharedUtils.isDalvikVm() && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun setApplicationProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SocketOutline.prepare(socket)
            val sslParameters = socket.sslParameters
            // getSSLParameters returns a copy, so the changed object must be written back with the
            // setter for the protocol list to apply.
            sslParameters.applicationProtocols = SharedUtils.toProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }
}
