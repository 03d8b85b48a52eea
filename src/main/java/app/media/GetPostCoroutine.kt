/*
 * Fetches a post for the URL held in the view model's text, maps the response to a post object and
 * publishes it on postLive. Every exception is logged at debug level under the view model's tag
 * and reported through the optional onFailure callback, so a failed fetch leaves postLive
 * unchanged. The class adapts the function to a coroutine block that takes a scope and ignores it.
 */
package app.media

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import xyz.dravanix.likecounter.model.PostMapper

suspend fun getPostCoroutine(
    viewModel: RegramViewModel,
    onFailure: (() -> Unit)?,
) {
    try {
        // With no text the request goes out with an empty URL.
        // The query asks for the post's JSON.
        val url = viewModel.textLive.value ?: ""
        // The parameters begin with an ampersand and are appended to the raw text as it stands;
        // the second argument is a fixed string in user-agent format.
        val graphQL = viewModel.instagramApi.fetchGraphQL(
            url + "&__a=1&__d=dis",
            "Instagram 277.0.0.17.107 (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+"
        )
        // The mapper receives the stored URL without the appended parameters.
        val regramPost = PostMapper.mapToPost(url, graphQL)
        viewModel.postLive.value = regramPost
    } catch (exception: IndexOutOfBoundsException) {
        Log.d(viewModel.tag, "IndexOutOfBoundsException : ", exception)
        onFailure?.invoke()
    } catch (exception: IllegalAccessException) {
        Log.d(viewModel.tag, "IllegalAccessException : ", exception)
        onFailure?.invoke()
    } catch (exception: Exception) {
        Log.d(viewModel.tag, "Exception : ", exception)
        onFailure?.invoke()
    }
}

/** getPostCoroutine as the block that RegramActivity launches. */
class GetPostCoroutine(
    private val viewModel: RegramViewModel,
    private val onFailure: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = getPostCoroutine(viewModel, onFailure)
}
