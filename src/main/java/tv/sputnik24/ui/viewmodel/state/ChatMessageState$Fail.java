/*
 * Failure state of ChatMessageState holding the error from sending a chat message; unlike most
 * Fail states here it accepts any Throwable, including null.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageState$Fail extends ChatMessageState {
    public final Throwable error;

    public ChatMessageState$Fail(Throwable error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageState$Fail)) {
            return false;
        }
        ChatMessageState$Fail state = (ChatMessageState$Fail) other;
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Throwable throwable = this.error;
        // Null-guarded: a null error hashes to 0, and equals treats two null errors as equal
        // through Intrinsics.areEqual.
        return throwable == null ? 0 : throwable.hashCode();
    }

    public final String toString() {
        return "Fail(error=" + this.error + ")";
    }
}
