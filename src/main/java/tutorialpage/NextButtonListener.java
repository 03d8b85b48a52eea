package tutorialpage;

import android.view.View;

import xyz.dravanix.likecounter.tutorial.TutorialFragment;

/**
 * The button of the last tutorial page: it closes the tutorial.
 */
public final class NextButtonListener implements View.OnClickListener {
    public final TutorialFragment fragment;

    public NextButtonListener(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
