/*
 * Shows a swipeable tutorial of six pages with a circle indicator. The constructor builds the page
 * fragments in advance, each from a CounterState holding a number plus title and text string
 * resources, and marks only the sixth as the last page. onCreate inflates activity_tutorial, looks
 * up the indicator and the pager by id, sets a TutorialPagerAdapter over the fragment list and
 * binds the indicator to the pager. If either view is missing, onCreate throws a
 * NullPointerException naming that view's resource.
 */
package xyz.dravanix.likecounter.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

import tutorialpage.CounterState;
import tutorialpage.TutorialPagerAdapter;

import com.google.android.gms.internal.ads.yb1;

public final class TutorialActivity extends AppCompatActivity {
    public yb1 binding;
    public final java.util.List<xyz.dravanix.likecounter.tutorial.TutorialFragment> tutorials;
    
    public TutorialActivity() {
        super();
        // Built in the constructor, so the list exists before onCreate hands it to the adapter.
        TutorialFragment[] fragments = new TutorialFragment[6];
        int companion = TutorialFragment.COMPANION;
        fragments[0] = TutorialFragment.Factory.newInstance(new CounterState(2131231133,
                xyz.dravanix.likecounter.R.string.tutorial_1_title, xyz.dravanix.likecounter.R.string.tutorial_1_text),
                false);
        fragments[1] = TutorialFragment.Factory.newInstance(new CounterState(2131231134,
                xyz.dravanix.likecounter.R.string.tutorial_2_title, xyz.dravanix.likecounter.R.string.tutorial_2_text),
                false);
        fragments[2] = TutorialFragment.Factory.newInstance(new CounterState(2131231135,
                xyz.dravanix.likecounter.R.string.tutorial_3_title, xyz.dravanix.likecounter.R.string.tutorial_3_text),
                false);
        fragments[3] = TutorialFragment.Factory.newInstance(new CounterState(2131231136,
                xyz.dravanix.likecounter.R.string.tutorial_4_title, xyz.dravanix.likecounter.R.string.tutorial_4_text),
                false);
        fragments[4] = TutorialFragment.Factory.newInstance(new CounterState(2131231137,
                xyz.dravanix.likecounter.R.string.tutorial_5_title, xyz.dravanix.likecounter.R.string.tutorial_5_text),
                false);
        // Only this last page passes true, which becomes the is_last argument its fragment reads.
        fragments[5] = TutorialFragment.Factory.newInstance(new CounterState(2131231139,
                xyz.dravanix.likecounter.R.string.tutorial_6_title, xyz.dravanix.likecounter.R.string.tutorial_6_text),
                true);
        tutorials = CollectionsKt.listOf(fragments);
    }
    
    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(xyz.dravanix.likecounter.R.layout.activity_tutorial, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = xyz.dravanix.likecounter.R.id.circleIndicator;
        CircleIndicator3 indicator = ViewBindings.findChildViewById(view, xyz.dravanix.likecounter.R.id.circleIndicator);
        if (indicator != null) {
            // Updated before the next lookup, so that if the pager is missing the exception names
            // the pager and not the indicator.
            missingId = xyz.dravanix.likecounter.R.id.tutorialViewPager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, xyz.dravanix.likecounter.R.id.tutorialViewPager);
            if (pager != null) {
                binding = new yb1((ConstraintLayout) view, indicator, pager);
                // The view is shown first and the adapter set after it, so the indicator is
                // attached to a pager that already has its pages.
                setContentView(view);
                ((ViewPager2) binding.x).setAdapter(new TutorialPagerAdapter(this, tutorials));
                yb1 currentBinding = binding;
                CircleIndicator3 circleIndicator = (CircleIndicator3) currentBinding.w;
                circleIndicator.setViewPager((ViewPager2) currentBinding.x);
                return;
            }
        }
        // Reached when either lookup returned null; for example, a layout without
        // tutorialViewPager fails with that view's full resource name in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
