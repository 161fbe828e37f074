/*
 * Holds a collection name and a numeric id passed between navigation destinations. fromBundle is
 * the only place that validates them. The id falls back to 0 when absent, while the name must be
 * present and non-null or an IllegalArgumentException is thrown. equals, hashCode and toString
 * cover both fields, so instances behave as values.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelsCollectionFragmentArgs implements NavArgs {
    /**
     * Non-null whenever the object is built through fromBundle; the public constructor does not
     * check it.
     */
    public final String collectionName;
    public final int collectionId;

    public ChannelsCollectionFragmentArgs(String collectionName, int collectionId) {
        this.collectionName = collectionName;
        this.collectionId = collectionId;
    }

    public static final ChannelsCollectionFragmentArgs fromBundle(Bundle bundle) {
        int collectionId;
        String collectionName;
        // Sets the class loader before any read so the Bundle can unmarshal its contents with this
        // app's classes.
        bundle.setClassLoader(ChannelsCollectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("collectionId")) {
            collectionId = bundle.getInt("collectionId");
        } else {
            collectionId = 0;
        }
        // A present key holding null and an absent key are reported with two different messages.
        if (bundle.containsKey("collectionName")) {
            String string = bundle.getString("collectionName");
            if (string != null) {
                collectionName = string;
            } else {
                throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"collectionName\" is missing and does not have an android:defaultValue");
        }
        return new ChannelsCollectionFragmentArgs(collectionName, collectionId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelsCollectionFragmentArgs)) {
            return false;
        }
        ChannelsCollectionFragmentArgs channelsCollectionFragmentArgs = (ChannelsCollectionFragmentArgs) other;
        if (!Intrinsics.areEqual(this.collectionName, channelsCollectionFragmentArgs.collectionName) || this.collectionId != channelsCollectionFragmentArgs.collectionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 plus the id. For example, name "a" (hash 97) and id 2 give
        // 97*31+2 = 3009. This dereferences the name, so it relies on the non-null rule enforced
        // in fromBundle.
        return (this.collectionName.hashCode() * 31) + this.collectionId;
    }

    @Override
    public final String toString() {
        return "ChannelsCollectionFragmentArgs(collectionName=" + this.collectionName + ", collectionId=" + this.collectionId + ")";
    }
}
