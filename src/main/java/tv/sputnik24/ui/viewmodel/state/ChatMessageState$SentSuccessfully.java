/*
 * Field-less success state of ChatMessageState whose equals, hashCode and toString treat all
 * instances as a single value.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

// Carries no message; it is always reported as null.
public final class ChatMessageState$SentSuccessfully extends ChatMessageState {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageState$SentSuccessfully)) {
            return false;
        }
        // Compares two constant nulls, which is always true, so any two SentSuccessfully objects
        // are equal, matching the constant hash of 0.
        return Intrinsics.areEqual((Object) null, null);
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "SentSuccessfully(message=null)";
    }
}
