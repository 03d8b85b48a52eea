/*
 * A network interceptor swaps each response's body for a ProgressBody, so bytes are counted as the
 * consumer reads them; @Streaming stops Retrofit from reading the body into memory first, so
 * progress comes during the read.
 */
package download

import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads media files by URL. The body streams, and the listener given to create hears the
 * progress as the bytes come in.
 */
interface DownloadApi {
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

    companion object {
        @JvmStatic
        fun create(listener: ProgressListener): DownloadApi {
            val client = OkHttpClient.Builder()
                .addNetworkInterceptor { chain ->
                    val response = chain.proceed(chain.request())
                    response.newBuilder().body(ProgressBody(response.body!!, listener)).build()
                }
                .build()
            // Retrofit requires a base URL, but the absolute URL passed to download replaces it.
            return Retrofit.Builder()
                .baseUrl("https://www.instagram.com/")
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(DownloadApi::class.java)
        }
    }

    /** A body that reports to the listener each time a read brings more bytes. */
    private class ProgressBody(private val body: ResponseBody, private val listener: ProgressListener) : ResponseBody() {
        /**
         * Lazy so every source() call returns the same wrapper, keeping one running count instead
         * of restarting it.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var bytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // -1 marks end of stream and is not added; otherwise a read of 8192 bytes
                    // after 16384 reports 24576.
                    if (read != -1L) {
                        bytesRead += read
                        // contentLength is -1 when the server gives no length, so the total may be
                        // unknown.
                        listener.onProgress(bytesRead, body.contentLength())
                    }
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
