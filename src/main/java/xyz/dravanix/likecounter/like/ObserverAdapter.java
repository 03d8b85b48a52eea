/*
 * Lets a Kotlin one-argument function be registered as a LiveData Observer: onChanged forwards
 * each value to the wrapped function, and FunctionAdapter exposes that function for comparison.
 */
package xyz.dravanix.likecounter.like;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a function as a LiveData observer.
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 thisFunction = function;
            Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            isEqual = Intrinsics.areEqual(thisFunction, otherFunction);
        } else {
            isEqual = false;
        }

        return isEqual;
    }


    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
