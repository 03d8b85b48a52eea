package xyz.dravanix.likecounter.room

import kotlinx.coroutines.CoroutineScope

/**
 * The task that PostItemRoomDatabase launches each time the database opens. Saved posts stay as
 * they are: the table is neither cleared nor filled on open, so the job has nothing to do.
 */
class DatabaseOpenJob(
    private val database: PostItemRoomDatabase
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
    }
}
