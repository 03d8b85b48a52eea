package app.network

import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a reply of JsoupApi as an HTML page: a Document return type gets the parsed body.
 */
object JsoupConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != Document::class.java) {
            return null
        }
        return Converter<ResponseBody, Document> { body -> body.use { Jsoup.parse(it.string()) } }
    }
}
