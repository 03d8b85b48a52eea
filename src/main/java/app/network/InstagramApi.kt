/*
 * Retrofit fetch of an InstagramGraphQL reply from a full URL, sending the caller's User-Agent.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import xyz.dravanix.likecounter.model.InstagramGraphQL

interface InstagramApi {
    @GET
    suspend fun fetchGraphQL(@Url url: String, @Header("User-Agent") userAgent: String): InstagramGraphQL
}
