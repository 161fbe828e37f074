/*
 * Carries one long argument for a navigation destination. fromBundle reads it from the arguments
 * Bundle and falls back to a fixed literal when the key is absent. The value methods make two
 * instances equal whenever their longs match.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class BirthdayDateFragmentArgs implements NavArgs {
    public final long currentBirthday;

    public BirthdayDateFragmentArgs(long currentBirthday) {
        this.currentBirthday = currentBirthday;
    }

    /**
     * This method never throws for a missing key: the hard-coded long is used instead, so callers
     * cannot tell a passed value from the fallback.
     */
    public static final BirthdayDateFragmentArgs fromBundle(Bundle bundle) {
        long currentBirthday;
        bundle.setClassLoader(BirthdayDateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentBirthday")) {
            currentBirthday = bundle.getLong("currentBirthday");
        } else {
            currentBirthday = 631141200000L;
        }
        return new BirthdayDateFragmentArgs(currentBirthday);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirthdayDateFragmentArgs) || this.currentBirthday != ((BirthdayDateFragmentArgs) other).currentBirthday) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long currentBirthday = this.currentBirthday;
        // Folds the 64-bit value into 32 bits by XORing the high word into the low word. For
        // example, 0x100000001 gives 1 ^ 1 = 0.
        return (int) (currentBirthday ^ (currentBirthday >>> 32));
    }

    @Override
    public final String toString() {
        return "BirthdayDateFragmentArgs(currentBirthday=" + this.currentBirthday + ")";
    }
}
