/*
 * A HomeEvent carrying one isVisible flag, set once in the constructor.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class HomeEvent$ChangeCategoriesLoading implements HomeEvent {
    public final boolean isVisible;

    public HomeEvent$ChangeCategoriesLoading(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
