/*
 * Age-limit entry that can be marked as selected. Its id and ageLimit are fixed, while isSelected
 * starts false and may change. All three fields take part in equals and hashCode, so flipping
 * isSelected changes the object's equality and hash.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class AgeTag {
    public final String ageLimit;
    public boolean isSelected;
    public final int id;

    public AgeTag(String ageLimit, int id) {
        this.ageLimit = ageLimit;
        this.id = id;
        this.isSelected = false;
    }

    @Override
    public final int hashCode() {
        // ageLimit is dereferenced without a null check, so a null ageLimit makes hashCode throw
        // NullPointerException.
        int iM = ((this.id * 31) + this.ageLimit.hashCode()) * 31;
        boolean z = this.isSelected;
        // Adds 1 when selected and 0 otherwise. For id 2, the result is (62 + ageLimit hash) * 31
        // plus that bit.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iM + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgeTag)) {
            return false;
        }
        AgeTag ageTag = (AgeTag) obj;
        if (this.id != ageTag.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageLimit, ageTag.ageLimit)) {
            return false;
        }
        return this.isSelected == ageTag.isSelected;
    }

    @Override
    public final String toString() {
        boolean z = this.isSelected;
        StringBuilder sb = new StringBuilder("AgeTag(id=");
        sb.append(this.id);
        sb.append(", ageLimit=");
        sb.append(this.ageLimit);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
