/*
 * Loads the country list into Settings2ViewModel's _countries flow when the view model invokes
 * this job with a coroutine scope. A state already at LoadSuccessfully skips the fetch and
 * re-emits the cached list. Otherwise the job emits Loading, fetches through the remote data
 * source, maps the result and emits LoadSuccessfully, or emits Fail on any exception.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.Log as UnsignedKt
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.CountryModel
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl
import tv.sputnik24.ui.viewmodel.state.*

internal class FetchCountriesJob(private val model: Settings2ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val state = model._countries.value
            // Countries already loaded: re-emit the cached list instead of fetching again
            if (state is `CountriesState$LoadSuccessfully`) {
                model._countries.emit(`CountriesState$LoadSuccessfully`(state.countries))
                return
            }
            model._countries.emit(`CountriesState$Loading`.INSTANCE)
            // The cast works only when the data source is a SettingsRemoteDataSourceImpl; any
            // other type throws ClassCastException, which the generic branch turns into Fail.
            val answer = (model.settingsInteractor.settingsRepository.settingsRemoteDataSource as SettingsRemoteDataSourceImpl)
                .getCountries()
            // An empty answer still becomes LoadSuccessfully with an empty list, so later calls
            // reuse it and do not fetch again.
            val countries = answer.map { country ->
                CountryModel(
                    country.id,
                    country.title
                )
            }
            model._countries.emit(`CountriesState$LoadSuccessfully`(countries))
        } catch (e: AppException) {
            // Only AppException is logged through UnsignedKt, with the scope as the first
            // argument.
            UnsignedKt.d(scope, e.message.toString())
            e.printStackTrace()
            model._countries.emit(`CountriesState$Fail`(e))
        } catch (e: Exception) {
            e.printStackTrace()
            model._countries.emit(`CountriesState$Fail`(e))
        }
    }
}
