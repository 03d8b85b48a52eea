package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of activity_main_old, under the name the code gives it: a is the root DrawerLayout
 * and e the toolbar.
 */
public final class dj1 implements ViewBinding {
    public final DrawerLayout a;
    public final AppBarLayout appbar;
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout mainLayout;
    public final Toolbar e;

    public dj1(DrawerLayout root, AppBarLayout appbar, DrawerLayout drawerLayout, ConstraintLayout mainLayout, Toolbar toolbar) {
        this.a = root;
        this.appbar = appbar;
        this.drawerLayout = drawerLayout;
        this.mainLayout = mainLayout;
        this.e = toolbar;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
