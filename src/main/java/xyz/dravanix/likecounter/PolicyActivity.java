/*
 * Screen that shows a policy page, whose URL comes from a string resource, in a WebView under a
 * toolbar with a close item. onCreate inflates the layout, requires the app bar, WebView and
 * toolbar to be present, and wraps them in PolicyBinding. It then sets the content, installs the
 * toolbar as action bar and starts loading the page.
 */
package xyz.dravanix.likecounter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import databinding.PolicyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyActivity extends AppCompatActivity {
    public PolicyBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        // viewId tracks the lookup in progress, so the final exception names the first missing
        // view.
        int viewId = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appBarLayout != null) {
            viewId = R.id.personalInfoWebView;
            WebView webView = ViewBindings.findChildViewById(inflate, R.id.personalInfoWebView);
            if (webView != null) {
                viewId = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    // The root of this layout is the ConstraintLayout, which becomes both the
                    // binding root and the content view.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    PolicyBinding newBinding = new PolicyBinding(constraintLayout, appBarLayout, webView, toolbar);
                    this.binding = newBinding;
                    setContentView(constraintLayout);
                    PolicyBinding toolbarBinding = this.binding;
                    if (toolbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Making the toolbar the action bar is what lets onCreateOptionsMenu put the
                    // close item on it.
                    setSupportActionBar((Toolbar) toolbarBinding.toolbar);
                    PolicyBinding webViewBinding = this.binding;
                    // loadUrl only starts the load; the page arrives asynchronously after onCreate
                    // returns.
                    if (webViewBinding != null) {
                        ((WebView) webViewBinding.webView).loadUrl(getString(R.string.url_policy));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The close item finishes the screen; other selections go to AppCompatActivity's
        // default handling.
        getMenuInflater().inflate(R.menu.close_menu_black, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_close) {
            // Returning true marks the close item as handled, so the superclass never sees it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
