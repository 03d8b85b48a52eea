package app.ui

import kotlinx.coroutines.CoroutineScope
import xyz.dravanix.likecounter.postlist.PostItem

/**
 * Loads the saved posts, newest first, into the list's posts. A missing user name, caption or
 * count shows as empty or 0.
 */
class ViewModelInitBlock(
    private val viewModel: PostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.posts.value = viewModel.repository.postItemDao.getAll().map {
            PostItem(it.id, it.imageUrl, it.postUrl, it.profileUrl ?: "", it.username ?: "", it.caption ?: "",
                it.likeCount ?: 0, it.commentCount ?: 0, it.createdAt)
        }
    }
}
