/*
 * Chat socket state that wraps the AppException behind a failure.
 */
package tv.sputnik24.core.domain.state;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.common.AppException;

public final class ChatSocketState$Fail extends ChatSocketState {
    public final Throwable error;

    public ChatSocketState$Fail(AppException error) {
        super(0);
        // Null is rejected here, so error is never null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
