/*
 * Holds the fetched profile list, and Intrinsics.checkNotNullParameter rejects a null list before
 * it is stored.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ProfilesState$Successfully extends ProfilesState {

    public final List profiles;

    public ProfilesState$Successfully(List profiles) {

        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;

    }

}
