package app.imaging;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import zc.j_2;

/**
 * Both callbacks hide the bar (8 is View.GONE), so it disappears whichever one fires. A null bar
 * is allowed and skipped.
 */
public final class ProgressHideListener implements l5.f_2<Drawable> {
    public final ProgressBar progressBar;
    @Override
    public final void a(Object obj, m5.g_2 target, u4.a_2 dataSource) {
        // drawable is not used; only target and dataSource are checked for null.
        Drawable drawable = (Drawable)obj;
        j_2.f("target", target);
        j_2.f("dataSource", dataSource);
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
    }

    public ProgressHideListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void b(m5.g_2 target) {
        j_2.f("target", target);
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
    }
}
