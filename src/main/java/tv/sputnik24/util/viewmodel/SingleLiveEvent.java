/*
 * LiveData that delivers each new value to at most one observer callback. setValue and postValue
 * raise a shared pending flag, and each wrapped observer passes a value on only if it can
 * atomically take that flag.
 */
package tv.sputnik24.util.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {
    /**
     * True from a set or post until one wrapper consumes it; it is shared by every observer.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner owner, final Observer observer) {
        super.observe(owner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // When several observers are registered, only the first wrapper to run wins; the
                // rest skip the value. A re-delivery of the latest value to a newly active
                // observer also finds the flag false and is dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
            }
        });
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public final void postValue(Object obj) {
        // The flag is raised before the post, so it is already true when LiveData dispatches on
        // the main thread. Two posts before that dispatch deliver once, with the later value.
        this.pending.set(true);
        super.postValue(obj);
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(Object obj) {
        this.pending.set(true);
        super.setValue(obj);
    }
}
