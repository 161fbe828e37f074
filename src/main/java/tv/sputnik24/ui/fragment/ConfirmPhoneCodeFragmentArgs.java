/*
 * Carries the phone number a destination needs, read from a navigation Bundle. The argument is
 * mandatory: fromBundle rejects both a missing key and a null value with IllegalArgumentException.
 * An instance built that way always holds a non-null string, which hashCode depends on.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneCodeFragmentArgs implements NavArgs {
    public final String newPhone;

    public ConfirmPhoneCodeFragmentArgs(String newPhone) {
        this.newPhone = newPhone;
    }

    /**
     * Returns as soon as a non-null string is found; both failure paths fall through to a throw.
     */
    public static final ConfirmPhoneCodeFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ConfirmPhoneCodeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("newPhone")) {
            String string = bundle.getString("newPhone");
            if (string != null) {
                return new ConfirmPhoneCodeFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"newPhone\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"newPhone\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return "ConfirmPhoneCodeFragmentArgs(newPhone=" + this.newPhone + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmPhoneCodeFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPhone, ((ConfirmPhoneCodeFragmentArgs) other).newPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the string's hash so equal numbers hash equally; for example, "1" hashes to
        // 49.
        return this.newPhone.hashCode();
    }
}
