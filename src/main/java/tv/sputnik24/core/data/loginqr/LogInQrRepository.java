/*
 * Holds the QR-login remote source and the token store, as built by SearchRepository_Factory case
 * 1. It defines no methods of its own.
 */
package tv.sputnik24.core.data.loginqr;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.token.TokenLocalDatasource;
import tv.sputnik24.local.datasource.LogInQrLocalDataSourceImpl;

public final class LogInQrRepository {
    public final LogInQrRemoteDataSource logInQrRemoteDataSource;
    public final TokenLocalDatasource tokenLocalDatasource;

    public LogInQrRepository(LogInQrRemoteDataSource logInQrRemoteDataSource, LogInQrLocalDataSourceImpl logInQrLocalDataSource, TokenLocalDatasource tokenLocalDatasource) {
        // Each checkNotNullParameter throws on a null argument before any field is assigned, so
        // construction either fully succeeds or yields no object.
        Intrinsics.checkNotNullParameter(logInQrRemoteDataSource, "logInQrRemoteDataSource");
        Intrinsics.checkNotNullParameter(logInQrLocalDataSource, "logInQrLocalDataSource");
        Intrinsics.checkNotNullParameter(tokenLocalDatasource, "tokenLocalDatasource");
        this.logInQrRemoteDataSource = logInQrRemoteDataSource;
        this.tokenLocalDatasource = tokenLocalDatasource;
    }
}
