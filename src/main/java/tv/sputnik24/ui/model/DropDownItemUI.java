/*
 * Represents one selectable dropdown entry: a numeric id, a required title and a mutable selection
 * flag. Equality and hashing use all three, so selecting an item changes how it compares with
 * others.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class DropDownItemUI {
    public final int id;
    public final String title;
    public boolean isSelected;

    static {
        // Creates a companion instance when the class is initialized and keeps no reference to it.
        new DropDownItemUI$Companion(0);
    }

    public DropDownItemUI(String title, int id, boolean isSelected) {
        // Throws if title is null, so title.hashCode() and the title comparison below never meet a
        // null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public final int hashCode() {
        // For id 1, a title whose hash is h, and selected: (31+h)*31+1. Int overflow wraps
        // silently, which is acceptable for a hash.
        int hash = ((this.id * 31) + this.title.hashCode()) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return hash + selectedHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownItemUI)) {
            return false;
        }
        DropDownItemUI dropDownItemUI = (DropDownItemUI) obj;
        if (this.id != dropDownItemUI.id) {
            return false;
        }
        return Intrinsics.areEqual(this.title, dropDownItemUI.title) && this.isSelected == dropDownItemUI.isSelected;
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder("DropDownItemUI(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
