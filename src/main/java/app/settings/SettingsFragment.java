package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.p_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ed1;

import xyz.dravanix.likecounter.R;

import zc.j_2;

/**
 * Hosts the settings screen: a banner ad above a FrameLayout that receives the preference list.
 */
public final class SettingsFragment extends p_2 {
    public ed1 binding;

    @Override
    public final View L(LayoutInflater layoutInflater,
                        ViewGroup viewGroup,
                        Bundle bundle
    ) {
        j_2.f("inflater", layoutInflater);
        View view = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);

        // Id reported if a required child view is missing
        int missingId = R.id.bannerAd;
        AdView bannerAd = (AdView) androidx.activity.result.j_2.f(view, R.id.bannerAd);
        if (bannerAd != null) {
            // missingId is moved forward before each lookup, so the exception names the first
            // child view that was not found.
            missingId = R.id.settingsContainer;
            FrameLayout settingsContainer = (FrameLayout) androidx.activity.result.j_2.f(view, R.id.settingsContainer);
            if (settingsContainer != null) {
                binding = new ed1(4, (ConstraintLayout) view, bannerAd, settingsContainer);
                ConstraintLayout root = (ConstraintLayout) binding.w;
                j_2.e("binding.root", root);

                return root;
            }
        }
        // Reached only when bannerAd or settingsContainer is absent from the layout; inflation
        // stops here instead of returning a half-built binding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void V(View view, Bundle bundle) {
        j_2.f("view", view);

        l0_2 fragmentManager = l();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.d(R.id.settingsContainer, new PreferencesFragment());
        transaction.f();

        ed1 binding = this.binding;

        if (binding == null) {
            j_2.l("binding");
            throw null;
        }


        // binding is assigned only in L; if that has not run, the check above throws before any ad
        // request is made.
        AdView adView = (AdView) binding.x;
        adView.loadAd(new AdRequest.Builder().build());
    }
}
