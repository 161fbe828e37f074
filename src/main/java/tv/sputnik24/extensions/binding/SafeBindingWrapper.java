/*
 * Wraps a view binding that may be null, so callers can hold a result from the binding delegate
 * even when no view exists. getUnsafe returns the binding, or throws IllegalStateException when it
 * is null. Equality and hash code follow the wrapped binding, so two empty wrappers are equal and
 * hash to 0.
 */
package tv.sputnik24.extensions.binding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SafeBindingWrapper<T extends ViewBinding> {
    public final T binding;

    public SafeBindingWrapper(T viewBinding) {
        this.binding = viewBinding;
    }

    public final T getUnsafe() {
        T viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        throw new IllegalStateException("Oops, should not attempt to get bindings when views are destroyed!");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeBindingWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.binding, ((SafeBindingWrapper) obj).binding);
    }

    @Override
    public final int hashCode() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            return 0;
        }
        return viewBinding.hashCode();
    }

    @Override
    public final String toString() {
        return "SafeBindingWrapper(binding=" + this.binding + ")";
    }
}
