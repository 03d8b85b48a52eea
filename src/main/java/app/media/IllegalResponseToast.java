package app.media;

import android.widget.Toast;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * No-argument callback that shows the illegal-response message as a long toast (1 is
 * Toast.LENGTH_LONG).
 */
public final class IllegalResponseToast extends zc.k_2 implements yc.a_2 {

    public final RegramActivity activity;

    public IllegalResponseToast(RegramActivity regramActivity) {
        super(0);
        activity = regramActivity;
    }

    @Override
    public final Object c() {
        Toast.makeText(activity.getApplicationContext(), activity.getString((int) R.string.toast_illegal_reponse), 1).show();
        // Returns the unit value, so it fits callers expecting a no-argument function.
        return nc.k_2.a;
    }
}
