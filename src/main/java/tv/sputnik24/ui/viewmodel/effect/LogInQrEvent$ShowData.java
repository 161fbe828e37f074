/*
 * A LogInQrEvent carrying the qrCodeBase64 String and an int code; only the String is
 * null-checked, and it comes first in the constructor.
 */
package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class LogInQrEvent$ShowData implements LogInQrEvent {
    public final int code;
    public final String qrCodeBase64;

    public LogInQrEvent$ShowData(String qrCodeBase64, int code) {
        Intrinsics.checkNotNullParameter(qrCodeBase64, "qrCodeBase64");
        this.qrCodeBase64 = qrCodeBase64;
        this.code = code;
    }
}
