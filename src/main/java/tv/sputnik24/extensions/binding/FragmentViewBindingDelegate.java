/*
 * Lazily builds a fragment's view binding through the supplied factory and caches it for the life
 * of one view. The constructor observes the fragment's lifecycle. On create it starts watching the
 * view lifecycle owners, and each owner gets an observer that clears the cache on destroy. On
 * fragment destroy that watcher is removed. getValue returns the cached wrapper, builds a new one,
 * or returns an empty wrapper when there is no view or anything throws.
 */
package tv.sputnik24.extensions.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import tv.sputnik24.core.util.logger.LogKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingDelegate {
    public final Fragment fragment;
    /**
     * This is the binding for the current view. It is null until a binding is built and cached,
     * and again after each view destroy.
     */
    public SafeBindingWrapper smartBinding;
    public final Function1 viewBindingFactory;

    public FragmentViewBindingDelegate(Fragment fragment, Function1 viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            public final Observer<LifecycleOwner> viewLifecycleOwnerLiveDataObserver = owner -> { if (owner != null) owner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(FragmentViewBindingDelegate.this)); };

            @Override
            public final void onCreate(LifecycleOwner lifecycleOwner) {
                // observeForever ignores lifecycle state, so the observer stays registered until
                // it is removed in onDestroy below.
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().observeForever(this.viewLifecycleOwnerLiveDataObserver);
            }

            @Override
            public final void onDestroy(LifecycleOwner lifecycleOwner) {
                final Observer<LifecycleOwner> observer = this.viewLifecycleOwnerLiveDataObserver;
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().removeObserver(observer);
            }

            @Override
            public final void onPause(LifecycleOwner lifecycleOwner) {
            }

            @Override
            public final void onResume(LifecycleOwner lifecycleOwner) {
            }

            @Override
            public final void onStart(LifecycleOwner lifecycleOwner) {
            }

            @Override
            public final void onStop(LifecycleOwner lifecycleOwner) {
            }
        });
    }

    public final SafeBindingWrapper getValue(Fragment fragment, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        try {
            Fragment fragment2 = this.fragment;
            // AndroidX throws IllegalStateException here when there is no view. The catch below
            // turns that into an empty wrapper.
            LifecycleOwner fragmentViewLifecycleOwner = fragment2.getViewLifecycleOwner();
            if (fragmentViewLifecycleOwner != null) {
                Lifecycle lifecycleRegistry = fragmentViewLifecycleOwner.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycleRegistry, "fragment.viewLifecycleOwner.lifecycle");
                View view = fragment.getView();
                // Only a DESTROYED lifecycle fails this check, because INITIALIZED is the lowest
                // state above it.
                boolean isAtLeast = lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
                if (!isAtLeast && view == null) {
                    return new SafeBindingWrapper(null);
                }
                SafeBindingWrapper safeBindingWrapper = this.smartBinding;
                if (safeBindingWrapper != null) {
                    return safeBindingWrapper;
                }
                SafeBindingWrapper safeBindingWrapper2 = (SafeBindingWrapper) this.viewBindingFactory.invoke(fragment.getView());
                // A binding built while the view lifecycle is DESTROYED is returned but not
                // cached, so it cannot outlive that view.
                if (isAtLeast) {
                    this.smartBinding = safeBindingWrapper2;
                }
                return safeBindingWrapper2;
            }
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } catch (Exception e) {
            // The exception is swallowed, so callers get an empty wrapper whose getUnsafe throws.
            LogKt.w(this, "Exception: " + e.getMessage());
            return new SafeBindingWrapper(null);
        }
    }
}
