/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each changed value
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around equal functions count as the same observer.
 */
package com.talritor.connectator.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only instances of this class; every other object is unequal.
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Derived from the same delegate as equals, so equal wrappers always share a hash code.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
