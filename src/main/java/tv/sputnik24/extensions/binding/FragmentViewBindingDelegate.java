package tv.sputnik24.extensions.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData$ObserverWrapper;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayerImpl$$ExternalSyntheticLambda1;
import androidx.work.JobListenableFuture$1;

import kotlin.UnsignedKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import okio.Okio;

/**
 * Creates a view binding for the fragment's current view on first access and caches it until that
 * view's lifecycle is destroyed. Any failure yields an empty SafeBindingWrapper instead of an
 * exception.
 */
public final class FragmentViewBindingDelegate {
    public final Fragment fragment;
    public SafeBindingWrapper smartBinding;
    public final Function1 viewBindingFactory;

    public FragmentViewBindingDelegate(Fragment fragment, JobListenableFuture$1 viewBindingFactory) {
        Okio.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        // The observer is registered on the fragment's own lifecycle, because views are created
        // and destroyed many times while the fragment lives.
        fragment.mLifecycleRegistry.addObserver(new DefaultLifecycleObserver() {
            public final ExoPlayerImpl$$ExternalSyntheticLambda1 viewLifecycleOwnerLiveDataObserver = new ExoPlayerImpl$$ExternalSyntheticLambda1(FragmentViewBindingDelegate.this, 25);

            @Override
            public final void onCreate(LifecycleOwner lifecycleOwner) {
                // observeForever has no owner, so it stays registered until it is removed by hand
                // in onDestroy.
                FragmentViewBindingDelegate.this.fragment.mViewLifecycleOwnerLiveData.observeForever(this.viewLifecycleOwnerLiveDataObserver);
            }

            @Override
            public final void onDestroy(LifecycleOwner lifecycleOwner) {
                final ExoPlayerImpl$$ExternalSyntheticLambda1 observer = this.viewLifecycleOwnerLiveDataObserver;
                MutableLiveData mutableLiveData = FragmentViewBindingDelegate.this.fragment.mViewLifecycleOwnerLiveData;
                mutableLiveData.getClass();
                MutableLiveData.assertMainThread("removeObserver");
                LiveData$ObserverWrapper observerWrapper = (LiveData$ObserverWrapper) mutableLiveData.mObservers.remove(observer);
                // Null means the observer was never added, for example when onCreate was not
                // reached, and nothing is done.
                if (observerWrapper == null) {
                    return;
                }
                observerWrapper.detachObserver();
                observerWrapper.activeStateChanged(false);
            }

            @Override
            public final void onPause$1() {
            }

            @Override
            public final void onResume$1() {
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
        Okio.checkNotNullParameter(fragment, "thisRef");
        Okio.checkNotNullParameter(kProperty, "property");
        try {
            Fragment fragment2 = this.fragment;
            FragmentViewLifecycleOwner fragmentViewLifecycleOwner = fragment2.mViewLifecycleOwner;
            if (fragmentViewLifecycleOwner != null) {
                fragmentViewLifecycleOwner.initialize();
                LifecycleRegistry lifecycleRegistry = fragmentViewLifecycleOwner.mLifecycleRegistry;
                Okio.checkNotNullExpressionValue(lifecycleRegistry, "fragment.viewLifecycleOwner.lifecycle");
                View view = fragment.mView;
                // INITIALIZED is the lowest state above DESTROYED, so this is false only for a
                // destroyed view lifecycle.
                boolean isAtLeast = lifecycleRegistry.mState.isAtLeast(Lifecycle$State.INITIALIZED);
                // The view lifecycle is destroyed and there is no view, so there is nothing to
                // bind.
                if (!isAtLeast && view == null) {
                    return new SafeBindingWrapper(null);
                }
                SafeBindingWrapper safeBindingWrapper = this.smartBinding;
                if (safeBindingWrapper != null) {
                    return safeBindingWrapper;
                }
                SafeBindingWrapper safeBindingWrapper2 = (SafeBindingWrapper) this.viewBindingFactory.invoke(fragment.mView);
                // The binding is cached only while the view lifecycle is alive. A binding built
                // for a destroyed view is returned once and never reused.
                if (isAtLeast) {
                    this.smartBinding = safeBindingWrapper2;
                }
                return safeBindingWrapper2;
            }
            // This is caught below, so callers get an empty wrapper and a log line instead.
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } catch (Exception e) {
            UnsignedKt.w(this, "Exception: " + e.getMessage());
            return new SafeBindingWrapper(null);
        }
    }
}
