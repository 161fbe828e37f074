/*
 * Runs one page of a channel search and turns each result into a SearchChannelModel, with its
 * current program when the server sends one. It returns the channels together with the server's
 * next_page value. Failures are split by type: some are logged and rethrown, an unknown host
 * becomes NoInternetConnectionException, and anything else gives an empty page.
 */
package tv.sputnik24.remote.datasource

import java.net.UnknownHostException

import retrofit2.HttpException

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.ProgramSearchModel
import tv.sputnik24.core.domain.SearchChannelModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.remote.ApiEndpoints

class SearchRemoteDataSourceImpl(private val api: ApiEndpoints) {

    suspend fun getChannelsBySearchQuery(query: String?, page: Int?, token: String?): Pair<List<SearchChannelModel>, Int?> {
        return try {
            val response = api.getChannelsBySearchQuery(token, query, page, "cube").extractData()

            val channels = response.data.map { channel ->
                val program = channel.program?.let { program ->
                    ProgramSearchModel(
                        program.id,
                        program.title,
                        program.start,
                        program.stop,
                        program.description,
                        program.image,
                    )
                }

                SearchChannelModel(
                    channel.id,
                    channel.name,
                    channel.logo,
                    channel.slug,
                    program,
                )
            }

            Pair(channels, response.next_page)
        } catch (error: AppException) {
            d("AppException on paging search: $error")
            throw error
        } catch (error: UnknownHostException) {
            w("UnknownHostException msg: ${error.message}")
            // The network failure is replaced by the app's own exception, so callers see no
            // UnknownHostException.
            throw AppException.NoInternetConnectionException
        } catch (error: HttpException) {
            w("HttpException msg: ${error.message}", error)
            throw error
        } catch (error: Exception) {
            e("Exception msg:${error.message}", error)
            Pair(emptyList(),null)
        }
    }
}
