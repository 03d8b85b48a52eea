package app.ui;

import android.os.Bundle;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.p_2;

import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.List;

import app.settings.PreferencesFragment;
import home.HomeFragment;
import ui.download.DownloadDialogFragment;
import xyz.dravanix.likecounter.postlist.PostListFragment;

public abstract class BaseActivity extends androidx.appcompat.app.e {
    @Override
    public void onCreate(Bundle bundle) {
        // Runs on every creation of a subclass, before any subclass code that loads ads.
        super.onCreate(bundle);
        MobileAds.initialize(this);
    }

    /**
     * This is final, so subclasses cannot change this back handling.
     */
    @Override
    final public void onBackPressed() {
        final l0_2 fragmentManager = J();
        zc.j_2.e(
                "supportFragmentManager",
                fragmentManager
        );
        final List<p_2> fragments = fragmentManager.c.i();
        zc.j_2.e(
                "fragmentManager.fragments",
                fragments
        );
        // newest fragments first
        final List<p_2> newestFirst;
        // A list of zero or one fragment needs no reversing.
        if (fragments.size() <= 1) {
            newestFirst = oc.l_2.X(fragments);
        } else {
            newestFirst = oc.l_2.Z(fragments);
            Collections.reverse(newestFirst);
        }
        // This stays null when no fragment passes the check, and then the default back handling
        // runs.
        String topFragmentClassName = null;
        for (final p_2 fragment : newestFirst) {
            if (fragment != null && fragment.G()) {
                topFragmentClassName = fragment.getClass().getName();
                break;
            }
        }
        // On the home, post list and settings screens, back opens the download dialog instead of
        // leaving the screen.
        if (
                zc.j_2.a(
                        topFragmentClassName,
                        HomeFragment.class.getName()
                ) ||
                zc.j_2.a(
                        topFragmentClassName,
                        PostListFragment.class.getName()
                ) ||
                zc.j_2.a(
                        topFragmentClassName,
                        PreferencesFragment.class.getName()
                )
        ) {
            (new DownloadDialogFragment()).m0(
                    J(),
                    ""
            );
        } else {
            super.onBackPressed();
        }
    }
}
