/*
 * Shares the loaded post through a chooser whose intent is limited to one target package. It first
 * copies the formatted caption to the clipboard, then picks a MIME type from the media type name
 * and, when the view model holds a temp file, exposes that file through the app's FileProvider
 * with read permission. With no post loaded nothing happens; with no temp file only the clipboard
 * is set.
 */
package app.media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import xyz.dravanix.likecounter.R
import xyz.dravanix.likecounter.repost.RegramActivity

class ShareRegramAction(
    val activity: RegramActivity,
    val shareSource: SingleRegramFragment,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.postLive.value?.let { post ->

            val caption = shareSource.getString(
                R.string.format_caption_repost,
                post.userName, post.caption
            )

            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", caption)
            clipboard.setPrimaryClip(clip)

            val shareType = when (post.media.typeName) {
                "GraphImage" -> "image/*"
                "GraphVideo" -> "video/*"
                else -> ""
            }

            val shareFile = activity.viewModel.tempFile

            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = shareType
                setPackage("com.instagram.android")
            }

            if (shareFile != null) {
                // The authority is the package name plus .provider, which has to match a
                // FileProvider declared for the app, and the file must lie under one of its
                // configured paths or this call throws.
                val shareUri = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    shareFile
                )
                shareIntent.apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, shareUri)
                    // This assignment replaces the flags set by addFlags above with the same
                    // single read-grant flag.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // The chooser starts only when a temp file exists.
                activity.startActivity(Intent.createChooser(shareIntent, "Share to"))
            }
        }
    }
}
