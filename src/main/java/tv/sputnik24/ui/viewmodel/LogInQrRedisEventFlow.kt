/*
 * Opens the remote event connection for a uuid and collects it with the event collector until it
 * ends. Upstream work runs on the IO dispatcher, and catch only sees upstream exceptions, so
 * anything thrown by the collector escapes run.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl

internal class LogInQrRedisEventFlow(private val model: LogInQrViewModel, private val uuid: String) {

    suspend fun run(coroutineScope: CoroutineScope) {
        (model.logInQrInteractor.logInQrRepository.logInQrRemoteDataSource as LogInQrRemoteDataSourceImpl)
            .createRedisConnection(uuid)
            .flowOn(Dispatchers.IO)
            .catch { LogInQrRedisErrorHandler(model).handle(this, it, coroutineScope) }
            .collect(LogInQrRedisEventCollector(model))
    }
}
