/*
 * Hosts the settings page: inflates a layout holding a banner ad and a container frame, puts a
 * PreferencesFragment into that container and requests an ad for the banner. onCreateView must run
 * before onViewCreated, because it alone assigns binding, which onViewCreated reads back to reach
 * the ad view.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.internal.ads.ed1;

import xyz.dravanix.likecounter.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {
    public ed1 binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                        ViewGroup viewGroup,
                        Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);

        // Id reported if a required child view is missing
        int missingId = R.id.bannerAd;
        // missingId is moved forward just before each lookup, so the exception names the first
        // required child that is absent: a layout without bannerAd reports bannerAd, and one
        // lacking only settingsContainer reports settingsContainer.
        AdView bannerAd = ViewBindings.findChildViewById(view, R.id.bannerAd);
        if (bannerAd != null) {
            missingId = R.id.settingsContainer;
            FrameLayout settingsContainer = ViewBindings.findChildViewById(view, R.id.settingsContainer);
            if (settingsContainer != null) {
                // Both children were found, so the binding is built from the checked views and its
                // root is returned as the fragment's view.
                binding = new ed1(4, (ConstraintLayout) view, bannerAd, settingsContainer);
                ConstraintLayout root = (ConstraintLayout) binding.w;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                return root;
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one, so
        // repeated calls leave one preferences fragment there; commit schedules the change rather
        // than running it at once.
        transaction.replace(R.id.settingsContainer, new PreferencesFragment());
        transaction.commit();

        ed1 binding = this.binding;

        // binding is assigned only in onCreateView, so reaching this branch means the view was not
        // built through that method.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        AdView adView = (AdView) binding.x;
        // Each onViewCreated call sends a fresh ad request for the banner.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
