/*
 * Describes one navigation action from the phone-editing screen to the code-confirmation screen.
 * getActionId supplies the action's resource id. getArguments packs the phone number under the
 * "newPhone" key, the same key ConfirmPhoneCodeFragmentArgs.fromBundle reads back.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditingPhoneFragmentDirections$ActionEditingPhoneFragmentToConfirmPhoneCodeFragment implements NavDirections {
    /**
     * Fixed for the class, so equals and hashCode ignore it: it never differs between instances.
     */
    public final int actionId = R.id.action_editingPhoneFragment_to_confirmPhoneCodeFragment;
    public final String newPhone;

    public EditingPhoneFragmentDirections$ActionEditingPhoneFragmentToConfirmPhoneCodeFragment(String newPhone) {
        this.newPhone = newPhone;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller may modify it without affecting this
        // object or later calls.
        Bundle bundle = new Bundle();
        bundle.putString("newPhone", this.newPhone);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionEditingPhoneFragmentToConfirmPhoneCodeFragment(newPhone=" + this.newPhone + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingPhoneFragmentDirections$ActionEditingPhoneFragmentToConfirmPhoneCodeFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPhone, ((EditingPhoneFragmentDirections$ActionEditingPhoneFragmentToConfirmPhoneCodeFragment) other).newPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Dereferences newPhone, so this action expects a non-null number, matching the non-null
        // check on the reading side.
        return this.newPhone.hashCode();
    }
}
