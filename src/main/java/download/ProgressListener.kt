package download

/**
 * Hears how far a DownloadApi download has come: the bytes read so far and the file's size.
 */
interface ProgressListener {
    fun onProgress(bytesRead: Long, totalBytes: Long)
}
