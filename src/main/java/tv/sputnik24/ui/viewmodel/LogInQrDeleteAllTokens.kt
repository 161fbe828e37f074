/*
 * Calls deleteToken on the view model's local token datasource; the cast throws unless it is a
 * TokenLocalDatasourceImpl.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl

internal class LogInQrDeleteAllTokens(private val model: LogInQrViewModel) {

    suspend fun run() {
        val datasource = model.logInQrInteractor.logInQrRepository.tokenLocalDatasource as TokenLocalDatasourceImpl
        datasource.deleteToken()
    }
}
