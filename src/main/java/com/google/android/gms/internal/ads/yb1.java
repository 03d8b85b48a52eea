package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of activity_tutorial, under the name the code gives it: w is the circle indicator
 * and x the pager.
 */
public final class yb1 implements ViewBinding {
    public final ConstraintLayout root;
    public final CircleIndicator3 w;
    public final ViewPager2 x;

    public yb1(ConstraintLayout root, CircleIndicator3 circleIndicator, ViewPager2 tutorialViewPager) {
        this.root = root;
        this.w = circleIndicator;
        this.x = tutorialViewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
