/*
 * Applies a peer's new HTTP/2 settings to a connection. While holding the writer lock and then the
 * connection lock, it merges the settings, records the change in initial window size, stores the
 * result and schedules OnSettingsTask. It then acknowledges the settings through the writer. After
 * releasing the locks, it shifts every open stream's write limit by that change.
 */
package http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsTask(
    name: String,
    private val reader: Http2Connection,
    private val newSettings: Settings
) : Task(
    name,
    true
) {
    /**
     * Fixed at false, so the previous peer settings are always merged first and the new ones
     * merged over them.
     */
    private val clearPrevious: Boolean = false

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun runOnce(): Long {
        var settings: Settings = newSettings
        val newPeerSettings = Ref.ObjectRef<Settings>()
        val diff: Long
        val streamsToNotify: Array<Http2Stream>?
        synchronized(this.reader.writer) {
            synchronized(this.reader) {
                val previousPeerSettings = this.reader.peerSettings
                if (!clearPrevious) {
                    val merged = Settings()
                    merged.merge(previousPeerSettings)
                    merged.merge(settings)
                    settings = merged
                }
                newPeerSettings.element = settings
                // For example, a previous size of 65535 and a new one of 131072 give a diff of
                // 65537, and a drop to 32768 gives -32767.
                diff = settings.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                // Copies the streams to an array so they can be adjusted after both locks are
                // released.
                streamsToNotify = if (diff != 0L && this.reader.streams.isNotEmpty()) {
                    this.reader.streams.values.toTypedArray()
                } else {
                    null
                }
                this.reader.peerSettings = newPeerSettings.element
                // Passes the ObjectRef, so the listener reads the settings that were just stored.
                this.reader.settingsListenerQueue.schedule(
                    OnSettingsTask(this.reader.connectionName + " onSettings", this.reader, newPeerSettings),
                    0L
                )
            }
            try {
                this.reader.writer.applyAndAckSettings(newPeerSettings.element)
            } catch (e: IOException) {
                // After a write failure the connection fails, but the stream limits are still
                // adjusted below.
                this.reader.failConnection(e)
            }
        }
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    // Grow each stream's write window and wake writers waiting on it.
                    stream.writeBytesMaximum += diff
                    // Only a larger window can unblock waiting writers, so a shrink changes the
                    // limit without waking them.
                    if (diff > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
