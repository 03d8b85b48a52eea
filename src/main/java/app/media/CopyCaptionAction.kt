/*
 * Copies the loaded post's caption to the clipboard as plain text, formatted with the poster's
 * name through a string resource, and then calls p_2.k with the activity.
 */
package app.media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.platform.p_2
import xyz.dravanix.likecounter.R
import xyz.dravanix.likecounter.repost.RegramActivity

class CopyCaptionAction(
    val activity: RegramActivity,
    val callback: MultiRegramDialogFragment
) : () -> Unit {

    override fun invoke() {
        val post = activity.viewModel.postLive.value
        // With no post loaded nothing is copied, but the call at the end still runs.
        post?.let {
            val caption = callback.getString(
                R.string.format_caption_repost,
                post.userName, post.caption
            )

            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", caption)
            clipboard.setPrimaryClip(clip)
        }

        p_2.k(activity)
    }
}
