/*
 * Bottom navigation handler for MainActivity. Each known tab replaces the screen with a new
 * fragment, then sets the window background drawable and switches the gradient on or off. Any
 * other item is rejected.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import app.settings.SettingsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import home.HomeFragment;

import xyz.dravanix.likecounter.MainActivity;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.postlist.PostListFragment;

public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    /**
     * Background drawable used for the home tab only.
     */
    public final Drawable icon;
    /**
     * Plain drawable shared by the post list and settings tabs; the constructor takes a
     * ColorDrawable but stores it as a Drawable.
     */
    public final Drawable highlight;

    public NavigationListener(MainActivity activity, Drawable icon, ColorDrawable highlight) {
        this.activity = activity;
        this.icon = icon;
        this.highlight = highlight;
    }

    /**
     * Shows the tab's screen. Home has the gradient behind it and on the app bar; the post list
     * and the settings have the plain highlight and a white app bar.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_home) {
            // A new fragment is built on every tap, so no state carries over from an earlier
            // instance of the same tab.
            activity.showFragment(new HomeFragment());
            MainActivity.applyWindowBackground(activity, icon);
            activity.setGradientBackground(true);
        } else if (itemId == R.id.navigation_posts) {
            activity.showFragment(new PostListFragment());
            MainActivity.applyWindowBackground(activity, highlight);
            activity.setGradientBackground(false);
        } else if (itemId == R.id.navigation_settings) {
            activity.showFragment(new SettingsFragment());
            MainActivity.applyWindowBackground(activity, highlight);
            activity.setGradientBackground(false);
        } else {
            // Returning false tells the bottom navigation view not to mark the item as selected.
            return false;
        }
        return true;
    }

}
