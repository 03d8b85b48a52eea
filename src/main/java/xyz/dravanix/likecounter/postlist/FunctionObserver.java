/*
 * Adapts a function into a LiveData Observer: each value delivered to onChanged is passed straight
 * to the wrapped function, and equals and hashCode are both derived from the function returned by
 * a().
 */
package xyz.dravanix.likecounter.postlist;

import androidx.lifecycle.Observer;

import yc.Function1;

import zc.FunctionAdapter;
import zc.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        function = function1;
    }

    @Override
    public final Function1 a() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Only objects that are both an Observer and a FunctionAdapter can be equal; their wrapped
        // functions are compared through Intrinsics.a.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            isEqual = Intrinsics.a(a(), ((FunctionAdapter)other).a());
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
