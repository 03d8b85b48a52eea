package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_settings, under the name the code gives it: w is the root and x the
 * banner. type tells it from the bindings that share its shape.
 */
public final class ed1 implements ViewBinding {
    public final int type;
    public final ConstraintLayout w;
    public final AdView x;
    public final FrameLayout settingsContainer;

    public ed1(int type, ConstraintLayout root, AdView bannerAd, FrameLayout settingsContainer) {
        this.type = type;
        this.w = root;
        this.x = bannerAd;
        this.settingsContainer = settingsContainer;
    }

    @Override
    public View getRoot() {
        return w;
    }
}
