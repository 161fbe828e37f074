/*
 * Factory holder for Category2, reached through Category2.Companion. fromCoreModel copies name, id
 * and logo from a core Category2Model into a new, unselected Category2.
 */
package tv.sputnik24.ui.model;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.Category2Model;

public final class Category2$Companion {
    public Category2$Companion(int i) {
        this();
    }

    public static Category2 fromCoreModel(Category2Model category) {
        Intrinsics.checkNotNullParameter(category, "category");
        return new Category2(category.name, category.id, category.logo);
    }

    private Category2$Companion() {
    }
}
