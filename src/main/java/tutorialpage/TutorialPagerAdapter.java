/*
 * Gives ViewPager2 the page fragments from a list the caller builds, which sets both page count
 * and order.
 */
package tutorialpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import xyz.dravanix.likecounter.tutorial.TutorialFragment;

/**
 * Pages through the tutorial fragments in list order.
 */
public final class TutorialPagerAdapter extends FragmentStateAdapter {
    public final List<TutorialFragment> tutorials;

    public TutorialPagerAdapter(FragmentActivity activity, List<TutorialFragment> tutorials) {
        super(activity);
        this.tutorials = tutorials;
    }

    @Override
    public int getItemCount() {
        return tutorials.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the list's instance rather than a new fragment, so each request for a position
        // gets the same object.
        return tutorials.get(position);
    }
}
