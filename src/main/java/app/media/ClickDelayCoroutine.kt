package app.media

import kotlinx.coroutines.delay
import progress.DownloadProgressViewModel
import xyz.dravanix.likecounter.repost.ManualRegramActivity

suspend fun clickDelayCoroutine(activity: ManualRegramActivity) {
    // Waits one second before reporting the save finished; the cast assumes a
    // DownloadProgressViewModel.
    delay(1000)
    (activity.viewModelLazy.value as DownloadProgressViewModel).onSaveFinished()
}
