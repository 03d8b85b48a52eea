package api;

/**
 * Retrofit service for Instagram pages read as HTML, built by JsoupApiFactory on the proxied
 * client, with JsoupConverterFactory and the RxJava call adapter. No page is read through it yet.
 */
public interface JsoupApi {
}
