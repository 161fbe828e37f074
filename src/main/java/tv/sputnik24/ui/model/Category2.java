/*
 * UI model of a category: a fixed id, a non-null name and an optional logo, plus an isSelected
 * flag that starts false and can change. Category2.Companion builds one from the core model.
 * equals and hashCode cover all four fields, so a selected and an unselected copy of one category
 * are not equal.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class Category2 {
    public static final Category2$Companion Companion = new Category2$Companion(0);
    public final int id;
    public boolean isSelected;
    public final String logo;
    public final String name;

    public Category2(String name, int id, String logo) {
        // A null name throws here; logo may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.isSelected = false;
    }

    @Override
    public final int hashCode() {
        int iM = ((this.id * 31) + this.name.hashCode()) * 31;
        String str = this.logo;
        // A null logo contributes 0, and isSelected adds 1 when true. For id 1 and no logo, the
        // hash is ((31 + name hash) * 31) * 31 plus 0 or 1.
        int iHashCode = (iM + (str == null ? 0 : str.hashCode())) * 31;
        boolean z = this.isSelected;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category2)) {
            return false;
        }
        Category2 category2 = (Category2) obj;
        if (this.id != category2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, category2.logo)) {
            return false;
        }
        return this.isSelected == category2.isSelected;
    }

    @Override
    public final String toString() {
        boolean z = this.isSelected;
        StringBuilder sb = new StringBuilder("Category2(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
