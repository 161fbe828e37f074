/*
 * Abstract ViewModel base whose static initializer builds one SingleLiveEvent when the class is
 * initialized, without keeping a reference to it.
 */
package tv.sputnik24.util.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    static {
        new SingleLiveEvent();
    }
}
