/*
 * A Kotlin no-argument callback that shows a long toast reporting an illegal response and returns
 * Unit; the 0 passed to Lambda is its arity, which matches Function0.
 */
package app.media;

import kotlin.Unit;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class IllegalResponseToast extends Lambda<Unit> implements Function0<Unit> {

    public final RegramActivity activity;

    public IllegalResponseToast(RegramActivity regramActivity) {
        super(0);
        activity = regramActivity;
    }

    @Override
    public final Unit invoke() {
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity.getApplicationContext(), activity.getString((int) R.string.toast_illegal_reponse), 1).show();
        return Unit.INSTANCE;
    }
}
