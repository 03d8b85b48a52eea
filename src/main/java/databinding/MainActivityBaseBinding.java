/*
 * Holds the main screen's app bar, bottom navigation, content frame, drawer and toolbar views for
 * a subclass that finds them in the layout and passes them up. It declares no variables or
 * observable data.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;

    public MainActivityBaseBinding(Object bindingComponent, View view, AppBarLayout appBar, BottomNavigationView bottomNavigation, FrameLayout contentFrame, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The 0 tells ViewDataBinding that no LiveData or observable fields are watched, so no
        // observer slots are reserved.
        super(bindingComponent, view, 0);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }
}
