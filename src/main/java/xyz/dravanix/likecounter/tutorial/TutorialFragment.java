package xyz.dravanix.likecounter.tutorial;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.y0_2;

import databinding.ProfileBinding;

import tutorialpage.CounterState;
import tutorialpage.CounterViewModel;
import tutorialpage.NextButtonListener;

/**
 * One tutorial page, with its state and last-page flag taken from the arguments set by Factory.
 */
public final class TutorialFragment extends p_2 {
    public static final int COMPANION;
    public CounterViewModel viewModel;
    public ProfileBinding binding;
    
    static {
        COMPANION = 0;
    }
    
    /**
     * Passes the page arguments to the view model and wires the next button.
     */
    @java.lang.Override()
    public final void H() {
        X = true;
        // The view model comes from y0_2, and its tutorialItem value is updated through j.
        c0_2 item = (c0_2) (this.viewModel = new y0_2(o(), n(), h()).a(CounterViewModel.class)).tutorialItem.getValue();
        Bundle arguments = A;
        // With no arguments the item becomes null.
        item.j(arguments != null ? (CounterState) arguments.getParcelable("item_tutorial") : null);
        c0_2 isLast = (c0_2) viewModel.isLast.getValue();
        BaseBundle lastArguments = A;
        // With no arguments isLast becomes null, not false. A bundle without the key gives false.
        isLast.j(lastArguments != null ? Boolean.valueOf(lastArguments.getBoolean("is_last")) : null);
        // Uses the binding set in L. If it were still null, this throws NullPointerException.
        binding.setViewModel(viewModel);
        NextButtonListener listener = new NextButtonListener(this);
        binding.nextButton.setOnClickListener(listener);
    }
    
    @java.lang.Override()
    public final android.view.View L(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
    android.os.Bundle savedInstanceState) {
        ProfileBinding inflated = (ProfileBinding) androidx.databinding.d_2.b(inflater,
                xyz.dravanix.likecounter.R.layout.tutorial_fragment, parent, false, null);
        binding = inflated;
        // The inflated root view, not attached to parent.
        return inflated.U;
    }
    
    public static final class Factory {
        
        public static xyz.dravanix.likecounter.tutorial.TutorialFragment newInstance(CounterState item, boolean isLast) {
            TutorialFragment fragment = new TutorialFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("item_tutorial", item);
            bundle.putBoolean("is_last", isLast);
            // The keys must match those read in H, or the page sees null or false.
            fragment.f0(bundle);
            return fragment;
        }
    }
}
