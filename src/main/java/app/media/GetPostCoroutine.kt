package app.media

import android.util.Log
import xyz.dravanix.likecounter.model.PostMapper

suspend fun getPostCoroutine(
    viewModel: RegramViewModel,
    onFailure: (() -> Unit)?,
) {
    try {
        // With no text the request goes out with an empty URL.
        val url = viewModel.textLive.value ?: ""
        val graphQL = viewModel.instagramApi.fetchGraphQL(
            url,
            "Instagram 277.0.0.17.107 (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+"
        )
        val regramPost = PostMapper.mapToPost(url, graphQL)
        viewModel.postLive.value = regramPost
    } catch (exception: IndexOutOfBoundsException) {
        Log.d(viewModel.tag, "IndexOutOfBoundsException : ", exception)
        onFailure?.invoke()
    } catch (exception: IllegalAccessException) {
        Log.d(viewModel.tag, "IllegalAccessException : ", exception)
        onFailure?.invoke()
    }
}
