/*
 * Implements SocketAdapter for sockets from the Bouncy Castle JSSE provider. Support depends on
 * BouncyCastlePlatform reporting the provider available and on the socket being a BCSSLSocket, and
 * protocols are written through the provider's own parameter object. The nested factory lets
 * DeferredSocketAdapter create an adapter once a matching socket appears, and the companion
 * exposes one shared factory instance to Java as a static field.
 */
package tls

import app.body.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import platform.AndroidPlatform
import platform.BouncyCastlePlatform

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isPlatformSupported(): Boolean = BouncyCastlePlatform.isAvailable

    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it.isNullOrEmpty() == false }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets from other providers are left unchanged without an error.
        if (isSupported(sslSocket)) {
            sslSocket as BCSSLSocket

            // The parameters are read, changed and set back so the protocol list takes effect on
            // the socket.
            val parameters: BCSSLParameters = sslSocket.parameters
            parameters.applicationProtocols =
                AndroidPlatform.concatLengthPrefixed(protocols).toTypedArray<String>()
            sslSocket.parameters = parameters
        }
    }

    class BouncyCastleFactory : DeferredSocketAdapter.Factory {
        /**
         * Both checks must pass; the adapter it creates does not keep the socket it was matched
         * on.
         */
        override fun matches(socket: SSLSocket): Boolean =
            BouncyCastlePlatform.isAvailable && socket is BCSSLSocket

        override fun create(socket: SSLSocket): SocketAdapter =
            BouncyCastleSocketAdapter()
    }

    companion object {
        @JvmField
        val factory = BouncyCastleFactory()
    }
}
