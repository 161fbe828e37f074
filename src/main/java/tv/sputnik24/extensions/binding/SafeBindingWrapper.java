package tv.sputnik24.extensions.binding;

import androidx.viewbinding.ViewBinding;

import okio.Okio;

/**
 * Wraps a binding that may be null. Wrappers are equal when their bindings are equal, and two
 * empty wrappers are equal and hash to 0.
 */
public final class SafeBindingWrapper {
    public final ViewBinding binding;

    public SafeBindingWrapper(ViewBinding viewBinding) {
        this.binding = viewBinding;
    }

    /**
     * For callers sure the view exists. It throws on an empty wrapper, such as one returned after
     * the view is destroyed.
     */
    public final ViewBinding getUnsafe() {
        ViewBinding viewBinding = this.binding;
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
        return Okio.areEqual(this.binding, ((SafeBindingWrapper) obj).binding);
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
