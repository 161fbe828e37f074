/*
 * Records the numeric id of the userpic set by a successful change, and that int alone decides
 * equality, hashing and text.
 */
package tv.sputnik24.ui.viewmodel.state;



public final class EditingUserpicState$SuccessfullyChanged extends EditingUserpicState {

    public final int userpicId;

    public EditingUserpicState$SuccessfullyChanged(int userpicId) {

        this.userpicId = userpicId;

    }

    public final String toString() {

        // For id 7, this yields SuccessfullyChanged(userpicId=7).
        return new StringBuilder("SuccessfullyChanged(userpicId=").append(userpicId).append(")").toString();

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EditingUserpicState$SuccessfullyChanged)) {
            return false;
        }
        EditingUserpicState$SuccessfullyChanged successfullyChanged = (EditingUserpicState$SuccessfullyChanged) o;
        return userpicId == successfullyChanged.userpicId;

    }

    public final int hashCode() {

        // Returns the id itself, so equal ids give equal hashes; for example, id 7 hashes to 7.
        return userpicId;

    }

}
