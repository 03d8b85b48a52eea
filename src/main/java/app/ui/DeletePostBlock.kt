package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one saved post by id, then loads the list again, since the store hands out lists rather
 * than live data.
 */
class DeletePostBlock(
    private val viewModel: PostListViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.postItemDao.deleteById(postId)
        ViewModelInitBlock(viewModel)(scope)
    }
}
