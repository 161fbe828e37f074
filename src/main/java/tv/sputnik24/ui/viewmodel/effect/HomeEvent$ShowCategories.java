/*
 * A HomeEvent whose constructor takes an ArrayList and stores it in a List field with no null
 * check.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.ArrayList;
import java.util.List;

public final class HomeEvent$ShowCategories implements HomeEvent {
    public final List categories;

    public HomeEvent$ShowCategories(ArrayList categories) {
        this.categories = categories;
    }
}
