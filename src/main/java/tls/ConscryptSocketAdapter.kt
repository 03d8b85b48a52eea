/*
 * Implements SocketAdapter for Conscrypt sockets through Conscrypt's static helpers instead of the
 * standard SSLParameters route. Availability comes from ConscryptPlatform, and each socket
 * operation first checks that the socket is a Conscrypt one, returning null or doing nothing
 * otherwise. A nested factory and its shared companion instance let DeferredSocketAdapter build
 * the adapter on demand.
 */
package tls

import app.body.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.AndroidPlatform
import platform.ConscryptPlatform

class ConscryptSocketAdapter : SocketAdapter {
    override fun isPlatformSupported(): Boolean = ConscryptPlatform.isAvailable

    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = if (isSupported(sslSocket)) {
        // Unlike the other adapters, this returns Conscrypt's value as it is, without turning an
        // empty string into null.
        Conscrypt.getApplicationProtocol(sslSocket)
    } else {
        null
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isSupported(sslSocket)) {
            // Session tickets are turned on together with the protocol list, so every socket
            // configured here gets both settings.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                AndroidPlatform.concatLengthPrefixed(protocols).toTypedArray<String>()
            )
        }
    }

    class ConscryptFactory : DeferredSocketAdapter.Factory {
        override fun matches(socket: SSLSocket): Boolean =
            ConscryptPlatform.isAvailable && Conscrypt.isConscrypt(socket)

        override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }

    companion object {
        @JvmField
        val factory = ConscryptFactory()
    }
}
