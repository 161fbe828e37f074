/*
 * Callbacks for focus gained, collapse, Back and each of the four arrow directions.
 */
package tv.sputnik24.ui.fragment.interfaces;

public interface DropDownListListener {
    void backPressed();

    void collapsed();

    void hasFocus();

    void navigateDown();

    void navigateLeft();

    void navigateRight();

    void navigateUp();
}
