/*
 * Reads the user's interests from the remote API as InterestModel items and sends a new selection
 * of interest ids back.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.interests.InterestsRemoteDatasource
import tv.sputnik24.core.domain.InterestModel
import tv.sputnik24.remote.ApiEndpoints

class InterestsRemoteDataSourceImpl(private val api: ApiEndpoints) :
    InterestsRemoteDatasource {
    override suspend fun getInterests(token: String): List<InterestModel> {
        return api.getInterests(token).extractData().data.map { response ->
            InterestModel(
                response.id,
                response.title,
                response.slug,
                response.active,
                response.image,
                response.svg
            )
        }
    }

    override suspend fun updateInterests(interests: List<Int>, token: String): Boolean {
        // The ids are sent in a map under the "interest" key. The method never returns false: it
        // returns true whenever the call and extractData complete without throwing.
        api.updateInterests(
            hashMapOf("interest" to interests),
            token
        ).extractData()

        return true
    }
}
