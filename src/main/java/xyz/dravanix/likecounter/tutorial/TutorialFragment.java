/*
 * Displays one tutorial page through a data-bound layout backed by a CounterViewModel.
 * Factory.newInstance stores the page's CounterState and its last-page flag in the fragment
 * arguments. onCreateView inflates tutorial_fragment and keeps the binding. onActivityCreated then
 * gets the view model, copies both arguments into it, attaches it to the binding and sets a
 * NextButtonListener on the button, so it depends on onCreateView having filled the binding first.
 */
package xyz.dravanix.likecounter.tutorial;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import databinding.ProfileBinding;

import tutorialpage.CounterState;
import tutorialpage.CounterViewModel;
import tutorialpage.NextButtonListener;

public final class TutorialFragment extends Fragment {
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
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model comes from this fragment's own store, so each page gets its own instance
        // and keeps it across a configuration change.
        MutableLiveData item = (this.viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(CounterViewModel.class)).tutorialItem.getValue();
        Bundle arguments = getArguments();
        // Without arguments the view model gets null instead of an error; pages made through
        // Factory always carry both keys.
        item.setValue(arguments != null ? (CounterState) arguments.getParcelable("item_tutorial") : null);
        MutableLiveData isLast = viewModel.isLast.getValue();
        BaseBundle lastArguments = getArguments();
        isLast.setValue(lastArguments != null ? Boolean.valueOf(lastArguments.getBoolean("is_last")) : null);
        binding.setViewModel(viewModel);
        NextButtonListener listener = new NextButtonListener(this);
        binding.button.setOnClickListener(listener);
    }
    
    @java.lang.Override()
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
    android.os.Bundle savedInstanceState) {
        ProfileBinding inflated = DataBindingUtil.inflate(inflater,
                xyz.dravanix.likecounter.R.layout.tutorial_fragment, parent, false, null);
        binding = inflated;
        return inflated.getRoot();
    }
    
    public static final class Factory {
        
        public static xyz.dravanix.likecounter.tutorial.TutorialFragment newInstance(CounterState item, boolean isLast) {
            TutorialFragment fragment = new TutorialFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones read in onActivityCreated; arguments survive the
            // fragment being recreated, which constructor parameters would not.
            bundle.putParcelable("item_tutorial", item);
            bundle.putBoolean("is_last", isLast);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
