/*
 * Fallback post fetch that GetPostCoroutine launches after its first attempt fails. It builds a
 * fresh API client, fetches and maps the post, and publishes the post and the owner's profile
 * picture URL to the view model. On failure it runs onFinished, and in every case it ends by
 * emitting a complete loading event.
 */
package app.like

import android.util.Log
import app.network.InstagramApiBuilder
import kotlinx.coroutines.CoroutineScope
import xyz.dravanix.likecounter.model.Event
import xyz.dravanix.likecounter.model.LoadingInfo
import xyz.dravanix.likecounter.model.Post
import xyz.dravanix.likecounter.model.PostMapper

class GetPostBackUpCoroutine(
    private val viewModel: LikeViewModel,
    private val onFinished: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Uses a newly built client instead of viewModel.instagramApi, so the retry goes
            // through a separate client.
            val instagramApi = InstagramApiBuilder.create()


            // If titleData holds null, toString gives "null", and the request URL becomes
            // "null&__a=1&__d=dis".
            val resUrl = viewModel.titleData.value.toString() + "&__a=1&__d=dis"

            val graphQL = instagramApi.fetchGraphQL(resUrl, "Instagram 277.0.0.17.107 (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+")

            val post: Post = PostMapper.mapToPost(
                resUrl, graphQL
            )

            Log.d(viewModel.tag, "mappedPost : $post")
            viewModel.postData.value = post

            // Falls back to an empty string when the owner or its picture URL is missing.
            viewModel.statusMessage.value = post.media.owner?.profilePicUrl ?: ""
        } catch (e: Exception) {
            Log.d(viewModel.tag, "getPost failed : ", e)
            onFinished?.invoke()
        } finally {
            // In the finally block, so the loading state is closed out both after success and
            // after the exception path.
            viewModel.loadingState.value =
                Event(
                    LoadingInfo.complete()
                )
        }
    }
}
