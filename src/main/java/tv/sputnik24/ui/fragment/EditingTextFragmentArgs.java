/*
 * Carries the text to edit, a title, and which field the text belongs to. fromBundle reads all
 * three without presence checks, so absent keys become null. equals compares the strings by value
 * and the enum by identity.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EditingTextFragmentArgs implements NavArgs {
    public final String originalText;
    public final String title;
    /**
     * Read with getSerializable and cast, so the stored value must be an EditEntity constant or
     * null.
     */
    public final EditEntity editEntity;

    public EditingTextFragmentArgs(String originalText, String title, EditEntity editEntity) {
        this.originalText = originalText;
        this.title = title;
        this.editEntity = editEntity;
    }

    @Override
    public final int hashCode() {
        // Combined as (originalText*31 + title)*31 + editEntity. The title is null-checked here
        // and contributes 0 when null; the other two fields are not null-checked.
        return this.editEntity.hashCode() + (this.originalText.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31;
    }

    /**
     * The three arguments the settings graph's action puts (R8 had merged this into a shared helper).
     */
    public static final EditingTextFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EditingTextFragmentArgs.class.getClassLoader());
        return new EditingTextFragmentArgs(bundle.getString("originalText"), bundle.getString("title"), (EditEntity) bundle.getSerializable("editEntity"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingTextFragmentArgs)) {
            return false;
        }
        EditingTextFragmentArgs editingTextFragmentArgs = (EditingTextFragmentArgs) other;
        if (!Intrinsics.areEqual(this.originalText, editingTextFragmentArgs.originalText) || !Intrinsics.areEqual(this.title, editingTextFragmentArgs.title) || this.editEntity != editingTextFragmentArgs.editEntity) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "EditingTextFragmentArgs(originalText=" + this.originalText + ", title=" + this.title + ", editEntity=" + this.editEntity + ")";
    }
}
