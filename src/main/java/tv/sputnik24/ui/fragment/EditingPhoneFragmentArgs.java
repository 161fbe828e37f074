/*
 * Carries the current phone number and an email flag for a navigation destination. fromBundle
 * requires the phone key to be present but accepts a null value under it, and the flag defaults to
 * false. equals and hashCode are null-aware on the phone to match.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EditingPhoneFragmentArgs implements NavArgs {
    /**
     * Can be null: a present key holding null is kept as null.
     */
    public final String currentPhone;
    public final boolean hasEmail;

    public EditingPhoneFragmentArgs(String currentPhone, boolean hasEmail) {
        this.currentPhone = currentPhone;
        this.hasEmail = hasEmail;
    }

    public static final EditingPhoneFragmentArgs fromBundle(Bundle bundle) {
        boolean hasEmail;
        bundle.setClassLoader(EditingPhoneFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentPhone")) {
            // The value is taken as is, so null is allowed here, unlike the other required string
            // arguments in this package.
            String string = bundle.getString("currentPhone");
            if (bundle.containsKey("hasEmail")) {
                hasEmail = bundle.getBoolean("hasEmail");
            } else {
                // A missing flag is treated like an explicit false.
                hasEmail = false;
            }
            return new EditingPhoneFragmentArgs(string, hasEmail);
        }
        throw new IllegalArgumentException("Required argument \"currentPhone\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingPhoneFragmentArgs)) {
            return false;
        }
        EditingPhoneFragmentArgs editingPhoneFragmentArgs = (EditingPhoneFragmentArgs) other;
        if (!Intrinsics.areEqual(this.currentPhone, editingPhoneFragmentArgs.currentPhone) || this.hasEmail != editingPhoneFragmentArgs.hasEmail) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String currentPhone = this.currentPhone;
        // A null phone counts as 0. For example, a null phone with hasEmail true gives 0*31+1 = 1,
        // and "1" with hasEmail false gives 49*31 = 1519.
        int hashCode = (currentPhone == null ? 0 : currentPhone.hashCode()) * 31;
        int hasEmail = this.hasEmail ? 1 : 0;
        return hashCode + (hasEmail != 0 ? 1 : hasEmail);
    }

    @Override
    public final String toString() {
        return "EditingPhoneFragmentArgs(currentPhone=" + this.currentPhone + ", hasEmail=" + this.hasEmail + ")";
    }
}
