/*
 * Declares no methods; LogInQrRepository stores it as its remote source.
 */
package tv.sputnik24.core.data.loginqr;

public interface LogInQrRemoteDataSource {
}
