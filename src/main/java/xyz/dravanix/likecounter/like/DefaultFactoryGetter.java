/*
 * Supplies the activity's default view-model factory as a zero-argument function, read from the
 * held activity at each call rather than captured when the object is built.
 */
package xyz.dravanix.likecounter.like;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Fails at once with a null-pointer error naming the expression if the activity returns no
        // factory, so null never reaches the lazy view-model lookup.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
