/*
 * Clears the delegate's cached binding when a fragment's view lifecycle is destroyed, so the next
 * getValue call builds a new binding for the next view. The delegate attaches one of these to each
 * view lifecycle owner that its LiveData observer receives. Only onDestroy does any work, and it
 * writes a log line only when a binding was cached and the fragment is a SimpleBaseFragment.
 */
package tv.sputnik24.extensions.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import tv.sputnik24.core.util.logger.LogKt;

import tv.sputnik24.ui.fragment.base.SimpleBaseFragment;

public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1 implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate bindingDelegate;

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        this.bindingDelegate = fragmentViewBindingDelegate;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        FragmentViewBindingDelegate fragmentViewBindingDelegate = this.bindingDelegate;
        if (fragmentViewBindingDelegate.smartBinding != null) {
            Fragment fragment2 = fragmentViewBindingDelegate.fragment;
            SimpleBaseFragment simpleBaseFragment = fragment2 instanceof SimpleBaseFragment ? (SimpleBaseFragment) fragment2 : null;
            if (simpleBaseFragment != null) {
                LogKt.d(simpleBaseFragment, "onDestroyBinding");
            }
        }
        // The reset runs even when nothing was cached, so getValue can never return a binding that
        // belongs to a destroyed view.
        fragmentViewBindingDelegate.smartBinding = null;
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
}
