/*
 * Represents a selectable avatar image by id and a non-null source string, plus a mutable isChosen
 * flag that starts false. Because equals and hashCode include isChosen, flipping the flag changes
 * the object's hash and equality. An instance stored in a hash set or used as a map key should not
 * be toggled in place.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class Userpic {
    public static final Userpic$Companion Companion = new Userpic$Companion(0);
    public final int id;
    public boolean isChosen;
    public final String src;
    public Userpic(int id, String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        this.id = id;
        this.src = src;
        // isChosen is the only field that can change after construction.
        this.isChosen = false;
    }

    /**
     * For example, id 1, src "a" (hash 97) and chosen gives (31 + 97) * 31 + 1 = 3969.
     */
    @Override
    public final int hashCode() {
        // folds the src hash into the running value, then adds the chosen flag
        return ((this.id * 31) + this.src.hashCode()) * 31 + (this.isChosen ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Userpic userpic)) {
            return false;
        }
        if (this.id != userpic.id) {
            return false;
        }
        // Two userpics with the same id and src are unequal if only one of them is chosen.
        return Intrinsics.areEqual(this.src, userpic.src) && this.isChosen == userpic.isChosen;
    }

    @Override
    public final String toString() {
        return "Userpic(id=" + this.id + ", src=" + this.src + ", isChosen=" + this.isChosen + ")";
    }
}
