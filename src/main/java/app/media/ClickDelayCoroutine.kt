/*
 * Waits one second and then tells the activity's view model that saving has finished. The class
 * wraps that suspend function as a coroutine block.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import download.DownloadProgressViewModel
import xyz.dravanix.likecounter.repost.ManualRegramActivity

suspend fun clickDelayCoroutine(activity: ManualRegramActivity) {
    delay(1000)
    (activity.viewModelLazy.value as DownloadProgressViewModel).onSaveFinished()
}

/** clickDelayCoroutine as the block that PostShareConsumer launches. */
class ClickDelayCoroutine(private val activity: ManualRegramActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the delay runs in whatever scope launched this block.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = clickDelayCoroutine(activity)
}
