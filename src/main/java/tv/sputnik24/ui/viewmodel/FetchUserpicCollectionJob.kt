/*
 * Loads the userpic collection and reports it on two of Settings2ViewModel's flows at once: the
 * _userpicCollection state and the _userpicCollectionEvent stream. Each outcome emits the state
 * first and the matching event second. The pairs are Loading with LoadingCollectionInProgress,
 * SuccessfullyLoaded with CollectionLoaded, and Fail with Error. A state already at
 * SuccessfullyLoaded skips the fetch but still sends CollectionLoaded with the cached collection,
 * so event listeners are notified on every call.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.Log as UnsignedKt
import tv.sputnik24.core.common.AppException
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl
import tv.sputnik24.ui.model.Userpic
import tv.sputnik24.ui.viewmodel.effect.UserpicCollectionEvent
import tv.sputnik24.ui.viewmodel.state.*

internal class FetchUserpicCollectionJob(private val model: Settings2ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val state = model._userpicCollection.value
            // Collection already loaded: re-emit the cached collection instead of fetching again
            if (state is `UserpicCollectionState$SuccessfullyLoaded`) {
                model._userpicCollection.emit(`UserpicCollectionState$SuccessfullyLoaded`(state.userpicCollection))
                model._userpicCollectionEvent.emit(UserpicCollectionEvent.CollectionLoaded(state.userpicCollection))
                return
            }
            model._userpicCollection.emit(`UserpicCollectionState$Loading`.INSTANCE)
            model._userpicCollectionEvent.emit(UserpicCollectionEvent.LoadingCollectionInProgress.INSTANCE)
            val answer = (model.settingsInteractor.settingsRepository.settingsRemoteDataSource as SettingsRemoteDataSourceImpl)
                .getUserpicCollection()
            // Each remote entry keeps only its id and src. An empty answer yields an empty
            // collection that still counts as SuccessfullyLoaded, so later calls reuse it and do
            // not refetch.
            val userpicCollection = answer.map { profilePicCollection ->
                Userpic(
                    profilePicCollection.id,
                    profilePicCollection.src
                )
            }
            model._userpicCollection.emit(`UserpicCollectionState$SuccessfullyLoaded`(userpicCollection))
            model._userpicCollectionEvent.emit(UserpicCollectionEvent.CollectionLoaded(userpicCollection))
        } catch (e: AppException) {
            UnsignedKt.d(scope, e.message.toString())
            e.printStackTrace()
            model._userpicCollection.emit(`UserpicCollectionState$Fail`(e))
            model._userpicCollectionEvent.emit(UserpicCollectionEvent.Error(e))
        } catch (e: Exception) {
            e.printStackTrace()
            model._userpicCollection.emit(`UserpicCollectionState$Fail`(e))
            model._userpicCollectionEvent.emit(UserpicCollectionEvent.Error(e))
        }
    }
}
