/*
 * Shared zero-argument callback with no effect, created once when the class loads and exposed as
 * INSTANCE for callers, such as the ad load, that require a callback but need no reaction.
 */
package xyz.dravanix.likecounter.like;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when invoked.
public final class NoOpAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }

    public static final NoOpAction INSTANCE;

    static {
        NoOpAction instance = new NoOpAction();
        INSTANCE = instance;
    }

    public NoOpAction() {
        super(0);
    }
}
