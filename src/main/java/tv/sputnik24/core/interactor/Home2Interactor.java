/*
 * Wraps a Home2Repository that is checked non-null at construction and exposed through a public
 * final field; the class has no methods of its own.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.home.Home2Repository;

public final class Home2Interactor {
    public final Home2Repository home2Repository;

    public Home2Interactor(Home2Repository home2Repository) {
        Intrinsics.checkNotNullParameter(home2Repository, "home2Repository");
        this.home2Repository = home2Repository;
    }
}
