/*
 * Implements SocketAdapter on the platform TLS API available from API 29. It reports support only
 * when ALPN is available and the device runs API 29 or later, accepts sockets the platform
 * recognises, and writes the requested protocols into the socket's SSL parameters as application
 * protocols. The negotiated protocol is read back with an empty value treated as none.
 */
package tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import app.body.Protocol
import com.google.android.gms.internal.ads.if2
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.AndroidPlatform

/**
 * Socket adapter backed by the platform's android.net.ssl APIs, available from API 29.
 *
 * Suppress warnings regarding needing to check for API version.
 */
@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun isPlatformSupported(): Boolean =
        AndroidPlatform.isAlpnSupported() && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.takeIf { it.isNullOrEmpty() == false }

    @SuppressLint("NewApi")
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            if2.d(sslSocket)
            // The parameters are read, changed and written back so the new protocol list takes
            // effect on the socket.
            val sslParameters = sslSocket.sslParameters
            // The protocol list goes through concatLengthPrefixed and is converted to an array for
            // the setter.
            sslParameters.applicationProtocols =
                AndroidPlatform.concatLengthPrefixed(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: java.lang.IllegalArgumentException) {
            // An IllegalArgumentException from the platform is rethrown as IOException so it
            // reaches callers as an I/O error like other connection failures.
            throw IOException("Android internal error", e)
        }
    }
}
