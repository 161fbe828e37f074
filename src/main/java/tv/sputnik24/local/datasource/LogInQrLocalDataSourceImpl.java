/*
 * An empty final class with no fields or methods.
 */
package tv.sputnik24.local.datasource;

public final class LogInQrLocalDataSourceImpl {
}
