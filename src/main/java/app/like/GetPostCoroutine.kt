/*
 * Primary post fetch. It marks loading as main, fetches the title URL with the query suffix
 * through the view model's shared client, maps the response to a Post and publishes it along with
 * the owner's profile picture URL. On any exception it switches the loading state to backUp and
 * hands off to GetPostBackUpCoroutine, which owns onFinished from then on.
 */
package app.like

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xyz.dravanix.likecounter.model.Event
import xyz.dravanix.likecounter.model.LoadingInfo
import xyz.dravanix.likecounter.model.PostMapper

class GetPostCoroutine(
    private val viewModel: LikeViewModel,
    private val onFinished: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the network call, so observers see loading start even if the fetch throws at
        // once.
        this.viewModel.loadingState.value = Event(LoadingInfo.main())
        try {
            val url: String = viewModel.titleData.value.toString() + "&__a=1&__d=dis"

          val post = PostMapper.mapToPost(url, this.viewModel.instagramApi
              .fetchGraphQL(
                  url, "Instagram 277.0.0.17.107 (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+"))
          Log.d(viewModel.tag, "mappedPost : $post")
          viewModel.postData.value = post
            val profilePicUrl: String = post.media.owner?.profilePicUrl ?: ""
            this.viewModel.statusMessage.value = profilePicUrl
            // Complete is only emitted on success, because the failure path emits backUp and
            // leaves completion to the fallback.
            this.viewModel.loadingState.value = Event(LoadingInfo.complete())
        } catch (e: Exception) {
            Log.d(viewModel.tag, "getPost failed : ", e)
            this.viewModel.loadingState.value = Event(LoadingInfo.backUp())
            // Retry once through a freshly built API client.
            viewModel.viewModelScope.launch(block = GetPostBackUpCoroutine(viewModel, onFinished))
        }

    }
}
