package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import xyz.dravanix.likecounter.MainActivity;

/**
 * Holds the activity and two drawables for bottom-navigation callbacks.
 */
public final class NavigationListener implements BottomNavigationView.b_2 {
    public final MainActivity activity;
    public final Drawable icon;
    public final Drawable highlight;

    /**
     * The highlight must be a ColorDrawable here, but it is stored as a plain Drawable.
     */
    public NavigationListener(MainActivity activity, Drawable icon, ColorDrawable highlight) {
        this.activity = activity;
        this.icon = icon;
        this.highlight = highlight;
    }

}
