/*
 * Gathers the policy screen's views, each final and set by the constructor, so code reaches the
 * toolbar and WebView without searching the view tree.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of activity_policy: the toolbar and the WebView of the page.
 */
public final class PolicyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appbar;
    public final WebView webView;
    public final Toolbar toolbar;

    public PolicyBinding(ConstraintLayout root, AppBarLayout appbar, WebView webView, Toolbar toolbar) {
        this.root = root;
        this.appbar = appbar;
        this.webView = webView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout, the view to set as the screen's content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
