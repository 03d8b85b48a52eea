/*
 * Copies a PostItem field by field into a PostItemEntity and inserts it through the view model's
 * repository DAO.
 */
package app.like

import kotlinx.coroutines.CoroutineScope
import xyz.dravanix.likecounter.postlist.PostItem
import xyz.dravanix.likecounter.room.PostItemEntity

class InsertPostItemCoroutine(
    private val viewModel: LikeViewModel,
    private val item: PostItem
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.postRepository
        // Map the item to its Room entity before storing it.
        val entity = PostItemEntity(
            item.id,
            item.imageUrl,
            item.postUrl,
            item.profileUrl,
            item.username,
            item.caption,
            item.likeCount,
            item.commentCount,
            item.createdAt
        )
        // Runs in whatever dispatcher the launching scope supplies, and any exception from the
        // insert propagates to that scope.
        repository.postItemDao.insert(entity)
    }
}
