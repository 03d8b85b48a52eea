/*
 * Callback with no arguments that shows a long toast about an illegal response, taking the string
 * resource from the activity.
 */
package app.like;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.LikeActivity;

public final class IllegalResponseAction extends Lambda<Unit> implements Function0<Unit> {
    public final LikeActivity activity;

    public IllegalResponseAction(LikeActivity likeActivity) {
        super(0);
        this.activity = likeActivity;
    }

    @Override
    public final Unit invoke() {
        // The toast is built with the application context, while the activity is only used to
        // resolve the message text.
        Context context = this.activity;
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.toast_illegal_reponse),
                Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
