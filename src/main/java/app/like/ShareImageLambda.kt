/*
 * Shares a rendered like image to Instagram. It first copies a caption built from the current post
 * to the clipboard, then offers the image file through a FileProvider URI in a chooser.
 */
package app.like

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import xyz.dravanix.likecounter.R
import xyz.dravanix.likecounter.like.LikeActivity

class ShareImageLambda(
  private val activity: LikeActivity,
  private val context: LikeDialogFragment
) : (File) -> Unit {
  override fun invoke(likeImage: File) {
    val post = activity.viewModel.postData.value
    // When no post has loaded yet, nothing is copied or shared.
    if (post != null) {
      // Formatted with the post's username and caption and placed on the clipboard, so the user
      // can paste it alongside the shared image.
      val postCountStr = context.getString(
          R.string.format_like_count,
          post.userName, post.caption)
      val clipboard = activity.getSystemService(Context
          .CLIPBOARD_SERVICE) as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText("text", postCountStr))

      val shareIntent = Intent(Intent.ACTION_SEND)
      shareIntent.type = "image/*"
      // Limits the send intent to the Instagram package, so only that app can handle it.
      shareIntent.setPackage("com.instagram.android")
      // The authority must equal the package name plus ".provider" as declared for the
      // FileProvider, otherwise getUriForFile throws IllegalArgumentException.
      val uri = FileProvider.getUriForFile(
          activity, activity.applicationContext
          .packageName + ".provider", likeImage)
      shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
      shareIntent.flags = Intent
          .FLAG_GRANT_READ_URI_PERMISSION
      activity.startActivity(
          Intent.createChooser(shareIntent, "Share to"))
    }
  }
}
