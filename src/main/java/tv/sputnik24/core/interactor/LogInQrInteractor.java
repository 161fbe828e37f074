package tv.sputnik24.core.interactor;

import okio.Okio;

import tv.sputnik24.core.data.loginqr.LogInQrRepository;

/**
 * Holds the QR login repository. The constructor requires a non-null repository before storing it.
 */
public final class LogInQrInteractor {
    public final LogInQrRepository logInQrRepository;

    public LogInQrInteractor(LogInQrRepository logInQrRepository) {
        Okio.checkNotNullParameter(logInQrRepository, "logInQrRepository");
        this.logInQrRepository = logInQrRepository;
    }
}
