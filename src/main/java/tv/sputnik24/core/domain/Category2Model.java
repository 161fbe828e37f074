/*
 * Holds a category's id, name and logo. The constructor rejects a null name or logo, so equality
 * and hashing call their methods without null guards.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class Category2Model {
    public final int id;
    public final String logo;
    public final String name;

    public Category2Model(int id, String name, String logo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in id, name, logo order with factor 31. For id 2, a name hash of 5 and
        // a logo hash of 7, the result is (2*31+5)*31+7 = 2084.
        return this.logo.hashCode() + (this.id * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category2Model(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logo=");
        return sb.append(this.logo).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category2Model)) {
            return false;
        }
        Category2Model category2Model = (Category2Model) obj;
        // Two categories match only when id, name and logo all agree.
        return this.id == category2Model.id && Intrinsics.areEqual(this.name, category2Model.name) && Intrinsics.areEqual(this.logo, category2Model.logo);
    }
}
