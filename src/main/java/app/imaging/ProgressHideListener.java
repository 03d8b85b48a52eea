/*
 * Glide request listener that hides an optional progress bar once a drawable load ends, whether it
 * succeeds or fails.
 */
package app.imaging;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideListener implements RequestListener<Drawable> {
    /**
     * May be null, in which case both callbacks do nothing except return.
     */
    public final ProgressBar progressBar;
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)obj;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // 8 is View.GONE, so the bar also stops taking layout space.
            progressBar.setVisibility(8);
        }
        // Returning false lets Glide go on with its normal handling, putting the drawable on the
        // target or, in onLoadFailed, showing the error drawable.
        return false;
    }

    public ProgressHideListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        return false;
    }
}
