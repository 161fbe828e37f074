/*
 * Stores, reads and clears the user's token through the database DAO, converting between the
 * stored Token row and TokenModel. Reads and deletes switch to Dispatchers.IO, while saves run on
 * the caller's thread inside a transaction. A failed read is rethrown as
 * AppException.TokenNotExist, and a failed delete is logged and reported as false.
 */
package tv.sputnik24.local.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.local.db.Database
import tv.sputnik24.local.db.model.Token

internal class TokenLocalDatasourceImpl(private val database: Database) : TokenLocalDatasource {

    /**
     * Every exception from the lookup or the field mapping becomes TokenNotExist, so whenever this
     * returns, the model is non-null.
     */
    override suspend fun fetchDBToken(): TokenModel? = withContext(Dispatchers.IO) {
        var model: TokenModel? = null
        try {
            val token = database.databaseDAO().getToken()
            model = TokenModel(token.userId, token.bearerToken, token.refreshToken, token.tokenExpires)
        } catch (e: Exception) {
            d { "get token exception ${e.message}" }
            throw  AppException.TokenNotExist
        }
        model
    }

    /**
     * Runs on the calling thread.
     */
    override fun saveToken(model: TokenModel) {
        database.runInTransaction {
            database.databaseDAO().insertToken(
                Token(
                    model.userId,
                    model.accessToken,
                    model.refreshToken,
                    model.tokenExpires
                )
            )
        }
    }

    /**
     * Returns true only if deleteAllTokens completes without throwing.
     */
    override suspend fun deleteToken(): Boolean = withContext(Dispatchers.IO) {
        var state = false
        try {
            database.databaseDAO().deleteAllTokens()
            state = true
        } catch (e: Exception) {
            e.printStackTrace()
            e("deleteToken exception ${e.message}", e)
        }
        state
    }
}
