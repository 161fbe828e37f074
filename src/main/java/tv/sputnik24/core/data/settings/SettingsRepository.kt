/*
 * Passes account and settings operations to a remote data source, fetching the stored token from
 * the local datasource before each call and passing it along. Edits to name, gender, birthday,
 * country and child password go through updateUserData with only one non-null field, then copy the
 * changed fields from the returned user into cachedUserModel. Only getUser fills that cache, so
 * edits made before getUser leave it null. Errors from the token lookup or the remote call reach
 * the caller, except in checkTokenIsExist.
 */
package tv.sputnik24.core.data.settings

import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.domain.UserModel
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl

class SettingsRepository(
    val settingsRemoteDataSource: SettingsRemoteDataSource,
    val tokenLocalDataSource: TokenLocalDatasource
) {
    
    /**
     * Holds the user from the last getUser call; the update methods change its fields in place
     * only when it is non-null, and nothing here clears it.
     */
    var cachedUserModel: UserModel? = null

    /**
     * Any exception from fetchDBToken counts as no token; the result is true whenever the fetch
     * completes, without looking at the returned value.
     */
    suspend fun checkTokenIsExist(): Boolean {
        return try {
            tokenLocalDataSource.fetchDBToken()
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun editUserpic(iconNum: Int) = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.editUserpic(iconNum, token)
    }

    suspend fun getUser(): UserModel {
        val token = tokenLocalDataSource.fetchDBToken()
        val user = settingsRemoteDataSource.getUser(token)
        cachedUserModel = user
        return user
    }

    suspend fun getDevicesList() = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.getDevicesList(token)
    }

    suspend fun getSubscriptions() = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.getSubscriptions(token)
    }

    suspend fun confirmPhone(newPhone: String?, smsCode: String?) = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.confirmPhone(token, newPhone, smsCode)
    }

    suspend fun saveNewPhone(phone: String?) = run {
        val token = tokenLocalDataSource.fetchDBToken()
        // A null phone is sent as an empty string, while editEmail passes a null email through
        // unchanged.
        settingsRemoteDataSource.updatePhone(phone ?: "", token)
    }

    suspend fun editEmail(email: String?) = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.updateEmail(email, token)
    }

    suspend fun setChildPassword(password: String?): Boolean {
        val token = tokenLocalDataSource.fetchDBToken()
        // Across these calls the updateUserData arguments are nickname, phone, email, gender,
        // child password, birthday, countryId, then token.
        val user = settingsRemoteDataSource.updateUserData(null, null, null, null, password, null, null, token)
        // The cache takes the server's value as is, but a null hasChildPassword yields false in
        // the result.
        cachedUserModel?.let { it.hasChildPassword = user.hasChildPassword }
        return user.hasChildPassword == true
    }

    suspend fun saveBirthdayDate(date: String?): Boolean {
        val token = tokenLocalDataSource.fetchDBToken()
        val user = settingsRemoteDataSource.updateUserData(null, null, null, null, null, date, null, token)
        cachedUserModel?.let { it.birthday = user.birthday }
        // The result is true whenever the update call does not throw, whatever birthday comes
        // back; saveGender and saveCountry work the same way.
        return true
    }

    suspend fun deleteTokenOnServer() {
        val token = tokenLocalDataSource.fetchDBToken()
        // Calls the logout endpoint of the remote API directly with the access token
        val remote = settingsRemoteDataSource as SettingsRemoteDataSourceImpl
        remote.api.logout(token.accessToken)
    }

    suspend fun editUserName(name: String?): String {
        val token = tokenLocalDataSource.fetchDBToken()
        val user = settingsRemoteDataSource.updateUserData(name, null, null, null, null, null, null, token)
        // If the server returns a null name, the cache gets null while the caller gets an empty
        // string.
        cachedUserModel?.let { it.name = user.name }
        return user.name ?: ""
    }

    suspend fun saveGender(gender: String?): Boolean {
        val token = tokenLocalDataSource.fetchDBToken()
        val user = settingsRemoteDataSource.updateUserData(null, null, null, gender, null, null, null, token)
        cachedUserModel?.let { it.gender = user.gender }
        return true
    }

    suspend fun saveCountry(countryId: String?): Boolean {
        val token = tokenLocalDataSource.fetchDBToken()
        val user = settingsRemoteDataSource.updateUserData(null, null, null, null, null, null, countryId, token)
        // Both country and countryId are copied from the same response, so the cached pair matches
        // the server's answer.
        cachedUserModel?.let { it.country = user.country }
        cachedUserModel?.let { it.countryId = user.countryId }
        return true
    }

    suspend fun logoutAllDevices() = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.logoutAllDevices(token)
    }

    suspend fun logoutDeviceById(deviceId: Int) = run {
        val token = tokenLocalDataSource.fetchDBToken()
        settingsRemoteDataSource.logoutDeviceById(deviceId, token)
    }

}
