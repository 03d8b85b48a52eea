/*
 * Handles a tap on a post URL. It first shows the loaded interstitial ad, if there is one. It then
 * opens LikeActivity with the URL in the EXTRA_TEXT extra. If the fragment has no context, no
 * activity is opened.
 */
package app.postlist.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import xyz.dravanix.likecounter.like.LikeActivity;
import xyz.dravanix.likecounter.postlist.PostListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenLikeHandler extends Lambda implements Function1 {
    public final PostListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String postUrl = (String) o;
        Intrinsics.checkNotNullParameter(postUrl, "postUrl");
        final var fragment = this.fragment;
        InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            // requireActivity throws when the fragment has no activity, unlike the null-checked
            // context below.
            interstitialAd.show(fragment.requireActivity());
        }

        final var context = fragment.getContext();
        // Without a context no intent can be built, so a detached fragment skips navigation and
        // just returns Unit.
        if (context != null) {
            Intent intent = new Intent(context, LikeActivity.class);
            // "android.intent.extra.TEXT" is the value of Intent.EXTRA_TEXT.
            intent.putExtra("android.intent.extra.TEXT", postUrl);
            fragment.startActivity(intent);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public OpenLikeHandler(PostListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
