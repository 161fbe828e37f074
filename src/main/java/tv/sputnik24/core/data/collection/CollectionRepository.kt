/*
 * Fetches the favourite channels from the remote source, passing the token GetTokenUseCase returns
 * on each call.
 */
package tv.sputnik24.core.data.collection

import tv.sputnik24.core.interactor.usecase.GetTokenUseCase

class CollectionRepository(
    val collectionRemoteDataSource: CollectionRemoteDataSource,
    private val getTokenUseCase: GetTokenUseCase
){

    suspend fun getFavouriteChannels() =
        collectionRemoteDataSource.getFavouriteChannels(getTokenUseCase.invoke())
}
