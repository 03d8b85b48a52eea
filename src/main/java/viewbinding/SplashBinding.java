/*
 * Holds the splash screen's root and its icon view, both fixed at construction, so code reaches
 * the icon without searching the view tree.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_splash.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconSplash;

    public SplashBinding(ConstraintLayout root, ImageView iconSplash) {
        this.root = root;
        this.iconSplash = iconSplash;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
