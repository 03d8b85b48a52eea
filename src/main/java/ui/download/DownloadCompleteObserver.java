/*
 * Reacts to each downloaded count that the dialog's view model publishes. Once the count equals
 * totalCount, it switches the dialog into its finished state: it hides the progress bar, shows and
 * starts the Lottie animation, sets the completion title, and picks a message from the post type.
 * DownloadDialogFragment wraps it in a LiveData observer in onViewCreated, so it runs only while
 * the dialog's view exists.
 */
package ui.download;

import android.util.Log;

import databinding.DownloadDialogBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import xyz.dravanix.likecounter.R;

public final class DownloadCompleteObserver extends Lambda implements Function1 {
    public final DownloadDialogFragment fragment;

    public DownloadCompleteObserver(DownloadDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i10 = DownloadDialogFragment.DEFAULT_INDEX;
        DownloadDialogFragment downloadDialogFragment = this.fragment;
        Integer num = (Integer) obj;
        // areEqual treats two nulls as equal and otherwise uses equals. With totalCount 5, counts
        // 1 to 4 pass through unchanged, and only 5 triggers the switch.
        if (Intrinsics.areEqual(num, downloadDialogFragment.getViewModel().totalCount.getValue())) {
            Log.d("pe.b", "download complete : " + num);
            downloadDialogFragment.getBinding().progressBar.setVisibility(4);
            downloadDialogFragment.getBinding().lottieAnimation.setVisibility(0);
            downloadDialogFragment.getBinding().lottieAnimation.playAnimation();
            DownloadDialogBaseBinding binding = downloadDialogFragment.getBinding();
            binding.titleTextView.setText(downloadDialogFragment.getString(R.string.download_complete));
            DownloadDialogBaseBinding binding2 = downloadDialogFragment.getBinding();
            // GraphSidecar, GraphImage and GraphVideo get the save-toast text formatted with
            // "LikeCounter", and any other value gets the check-gallery text. Each hash branch
            // also checks equals, so a hash collision falls to check-gallery. postType must be
            // non-null because hashCode is called on it directly.
            String str = downloadDialogFragment.getViewModel().postType;
            // Hash codes of "GraphSidecar", "GraphImage" and "GraphVideo"
            String u10 = str.hashCode() != -253901297 ? str.hashCode() != -40667955 ? (str.hashCode() == -28778515 && str.equals("GraphVideo")) ? downloadDialogFragment.getString(R.string.format_save_toast, "LikeCounter") : downloadDialogFragment.getString(R.string.check_gallery) : str.equals("GraphImage") ? downloadDialogFragment.getString(R.string.format_save_toast, "LikeCounter") : downloadDialogFragment.getString(R.string.check_gallery) : str.equals("GraphSidecar") ? downloadDialogFragment.getString(R.string.format_save_toast, "LikeCounter") : downloadDialogFragment.getString(R.string.check_gallery);
            Intrinsics.checkNotNullExpressionValue(u10, "when (downloadViewModel.\u2026ring.check_gallery)\n    }");
            binding2.downloadMessageTextView.setText(u10);
        }
        return Unit.INSTANCE;
    }
}
