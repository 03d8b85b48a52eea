/*
 * Base activity that initializes the Mobile Ads SDK when created and replaces the default back
 * action. When the visible fragment added last is the home, post list or settings screen, back
 * opens a DownloadDialogFragment instead of leaving. Any other top fragment, or no visible
 * fragment at all, falls through to the normal back handling.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.List;

import app.settings.SettingsFragment;
import home.HomeFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.download.DownloadDialogFragment;
import xyz.dravanix.likecounter.postlist.PostListFragment;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MobileAds.initialize(this);
    }

    @Override
    final public void onBackPressed() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(
                fragmentManager,
                "supportFragmentManager"
        );
        final List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(
                fragments,
                "fragmentManager.fragments"
        );
        // newest fragments first
        final List<Fragment> newestFirst;
        // Zero or one fragment needs no reversing, so the list is only copied.
        if (fragments.size() <= 1) {
            newestFirst = CollectionsKt.toList(fragments);
        } else {
            // The fragment manager lists fragments in the order they were added, and reversing a
            // mutable copy leaves the manager's own list untouched.
            newestFirst = CollectionsKt.toMutableList(fragments);
            Collections.reverse(newestFirst);
        }
        String topFragmentClassName = null;
        // Picks the first visible fragment in newest-first order. For example, with [Home hidden,
        // PostList visible] it picks PostList, and if nothing is visible the name stays null.
        for (final Fragment fragment : newestFirst) {
            if (fragment != null && fragment.isVisible()) {
                topFragmentClassName = fragment.getClass().getName();
                break;
            }
        }
        // areEqual accepts null, so a null name matches none of the three screens and leads to
        // super.onBackPressed().
        if (
                Intrinsics.areEqual(
                        topFragmentClassName,
                        HomeFragment.class.getName()
                ) ||
                Intrinsics.areEqual(
                        topFragmentClassName,
                        PostListFragment.class.getName()
                ) ||
                Intrinsics.areEqual(
                        topFragmentClassName,
                        SettingsFragment.class.getName()
                )
        ) {
            (new DownloadDialogFragment()).show(
                    getSupportFragmentManager(),
                    ""
            );
        } else {
            super.onBackPressed();
        }
    }
}
