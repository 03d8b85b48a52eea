package app.network

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The HTTP proxy that the JSoup client and the backup Instagram client send through. The code names
 * residential.ipb.cloud:7777; the system property likecounter.proxy (host:port) points both clients
 * at another one.
 */
object ProxySetting {
    const val PROPERTY = "likecounter.proxy"

    /** The given proxy, or the one the setting names, left unresolved so no DNS lookup happens here. */
    @JvmStatic
    fun apply(proxy: Proxy): Proxy {
        val setting = System.getProperty(PROPERTY) ?: return proxy
        val colon = setting.lastIndexOf(':')
        val address = InetSocketAddress.createUnresolved(setting.substring(0, colon), setting.substring(colon + 1).toInt())
        return Proxy(Proxy.Type.HTTP, address)
    }
}
