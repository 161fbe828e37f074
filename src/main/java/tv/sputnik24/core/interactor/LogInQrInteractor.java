/*
 * Holds the LogInQrRepository, null-checked once in the constructor and then reachable only
 * through the public final field.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.loginqr.LogInQrRepository;

public final class LogInQrInteractor {
    public final LogInQrRepository logInQrRepository;

    public LogInQrInteractor(LogInQrRepository logInQrRepository) {
        Intrinsics.checkNotNullParameter(logInQrRepository, "logInQrRepository");
        this.logInQrRepository = logInQrRepository;
    }
}
