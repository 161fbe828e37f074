package tv.sputnik24.ui.viewmodel.state;

import java.util.List;

import okio.Okio;

import retrofit2.Utils;

public final class ProfilesState$Successfully extends Utils {

    public final List profiles;

    public ProfilesState$Successfully(List profiles) {

        // Checked, then stored as given without a copy, so later changes show through.
        Okio.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;

    }

}
