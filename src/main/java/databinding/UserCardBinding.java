/*
 * Exposes the card view of a user card layout; no data variables or observed field slots are
 * declared.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding extends ViewDataBinding {

    public UserCardBinding(Object object, View view, CardView cardview) {
        super(object, view, 0);
        cardView = cardview;
    }

    public static final int bindingVersion = 0;
    @NonNull
    public final CardView cardView;
}
