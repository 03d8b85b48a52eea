package app.network

import java.net.InetSocketAddress

/**
 * The HTTP proxy that the JSoup client and the backup Instagram client send through: host:port
 * from the system property likecounter.proxy, residential.ipb.cloud:7777 when it is unset.
 */
object ProxySetting {
    const val PROPERTY = "likecounter.proxy"
    const val DEFAULT = "residential.ipb.cloud:7777"

    /** Left unresolved, so no DNS lookup happens on the calling thread. */
    @JvmStatic
    fun address(): InetSocketAddress {
        val setting = System.getProperty(PROPERTY) ?: DEFAULT
        val colon = setting.lastIndexOf(':')
        return InetSocketAddress.createUnresolved(setting.substring(0, colon), setting.substring(colon + 1).toInt())
    }
}
