/*
 * Callbacks for Back, a highlighted Userpic, and saving a userpic by its id.
 */
package tv.sputnik24.ui.fragment.interfaces;

import tv.sputnik24.ui.model.Userpic;

public interface IUserpicDialog {
    void backClicked();

    void saveUserpic(int userpicId);

    void userpicSelected(Userpic userpic);
}
