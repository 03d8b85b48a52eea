package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.compose.ui.platform.p_2;

import databinding.UserCardBinding;

import xyz.dravanix.likecounter.R;

/**
 * The home tab: how to see a post's likes, and a button that opens the Instagram app.
 */
public final class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        binding.cardView.setOnClickListener(view -> p_2.k(requireContext()));
        return binding.getRoot();
    }
}
