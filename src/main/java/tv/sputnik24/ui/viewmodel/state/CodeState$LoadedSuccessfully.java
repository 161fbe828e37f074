/*
 * Success state of CodeState holding the loaded QrCodeModel; that model alone drives equals,
 * hashCode and toString.
 */
package tv.sputnik24.ui.viewmodel.state;


import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.QrCodeModel;

public final class CodeState$LoadedSuccessfully extends CodeState {
    public final QrCodeModel code;

    public CodeState$LoadedSuccessfully(QrCodeModel code) {
        // Null is rejected here, so hashCode below never sees a null code.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeState$LoadedSuccessfully)) {
            return false;
        }
        CodeState$LoadedSuccessfully state = (CodeState$LoadedSuccessfully) other;
        // The match rests on QrCodeModel's equals; two states are equal exactly when their models
        // are.
        if (!Intrinsics.areEqual(this.code, state.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return "LoadedSuccessfully(code=" + this.code + ")";
    }
}
