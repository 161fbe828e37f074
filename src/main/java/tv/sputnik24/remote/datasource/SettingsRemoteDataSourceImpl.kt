/*
 * Maps between the remote API and the app's domain models for the settings screens: profile,
 * devices, subscriptions, userpics, countries and app updates. Each method makes one call on the
 * injected ApiEndpoints, passing the access token from TokenModel where the call needs one. Fetch
 * methods convert the extracted response data into domain models field by field. Mutation methods
 * still call extractData but return the response's isSuccessful flag, and no method keeps state
 * between calls.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.settings.SettingsRemoteDataSource
import tv.sputnik24.core.domain.AppUpdateModel
import tv.sputnik24.core.domain.CountryModel
import tv.sputnik24.core.domain.DeviceModel
import tv.sputnik24.core.domain.SubscriptionAdvantageModel
import tv.sputnik24.core.domain.SubscriptionDurationModel
import tv.sputnik24.core.domain.SubscriptionModel
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.domain.UserModel
import tv.sputnik24.core.domain.UserpicModel
import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.remote.ApiEndpoints

internal class SettingsRemoteDataSourceImpl(
    val api: ApiEndpoints
) : SettingsRemoteDataSource {
    /**
     * Reads the profile under the caller's token and copies each DTO field positionally into
     * UserModel, so the argument order must match UserModel's constructor order.
     */
    override suspend fun getUser(tokenData: TokenModel): UserModel {
        Log.d("get User data")
        return with(
            api.getUserProfile(tokenData.accessToken).extractData().data
        ) {
            UserModel(
                user_id,
                nickname,
                avatar,
                avatar_id,
                email,
                phone,
                have_subscription,
                gender,
                registered_at,
                birthday,
                country,
                country_id,
                child_password
            )
        }
    }

    override suspend fun updateUserData(
        nickname: String?,
        phone: String?,
        email: String?,
        gender: String?,
        childPassword: String?,
        birthday: String?,
        countryId: String?,
        tokenData: TokenModel
    ): UserModel {
        Log.d("updateUserData")

        // Only parameters the caller supplied become keys, so a null argument adds nothing. For
        // example, nickname "Bob" and phone "" give {nickname=Bob, phone=null}, and every other
        // key is absent.
        val fields = HashMap<String, String?>()
        nickname?.let { fields["nickname"] = it }
        // An empty phone is sent as null
        if (phone == "") fields["phone"] = null
        else phone?.let { fields["phone"] = it }

        // Email goes under the key new_email, the same key updateEmail sends.
        email?.let { fields["new_email"] = it }
        gender?.let { fields["gender"] = it }
        childPassword?.let { fields["child_password"] = it }
        birthday?.let { fields["birthday"] = it }
        countryId?.let { fields["country_id"] = it }

        // Inside this block, the method's parameters shadow the DTO properties of the same name.
        // The this. prefixes make the model take the values returned by the API rather than the
        // caller's possibly null arguments; fields like country_id are not shadowed and need no
        // prefix.
        return with(api.updateUserData(tokenData.accessToken, fields).extractData().data) {
            UserModel(
                user_id,
                this.nickname,
                avatar,
                avatar_id,
                this.email,
                this.phone,
                have_subscription,
                this.gender,
                registered_at,
                this.birthday,
                country,
                country_id,
                child_password
            )
        }
    }

    /**
     * Sends a one-entry body. The extracted data is discarded, so the returned Boolean is the
     * response's isSuccessful.
     */
    override suspend fun updateEmail(email: String, tokenData: TokenModel): Boolean {
        val map = HashMap<String, String>(1)
        map["new_email"] = email
        val response = api.updateEmail(tokenData.accessToken, map)
        response.extractData()
        return response.isSuccessful
    }

    /**
     * Same pattern as updateEmail, with the number under the key phone.
     */
    override suspend fun updatePhone(phone: String, tokenData: TokenModel): Boolean {
        val map = HashMap<String, String>(1)
        map["phone"] = phone
        val response = api.updatePhone(tokenData.accessToken, map)
        response.extractData()
        return response.isSuccessful
    }

    /**
     * Sends the phone and the code together in one two-entry body; the result is again taken from
     * isSuccessful.
     */
    override suspend fun confirmPhone(tokenData: TokenModel, phone: String, code: String): Boolean {
        val map = HashMap<String, String>(2)
        map["phone"] = phone
        map["code"] = code
        val response = api.confirmPhone(tokenData.accessToken, map)
        response.extractData()
        return response.isSuccessful
    }

    /**
     * Maps each device DTO to one DeviceModel, keeping the list order and size.
     */
    override suspend fun getDevicesList(tokenData: TokenModel): List<DeviceModel> {
        return api.getDevicesList(tokenData.accessToken)
            .extractData().data.map {
                DeviceModel(
                    it.id,
                    it.last_visit,
                    it.device,
                    it.type,
                    it.active,
                    it.country,
                    it.city
                )
            }
    }

    /**
     * The device id is passed to the API unchanged; the result is isSuccessful, not the extracted
     * body.
     */
    override suspend fun logoutDeviceById(deviceId: Int, tokenData: TokenModel): Boolean {
        val response = api.logoutDeviceById(tokenData.accessToken, deviceId)
        response.extractData()
        return response.isSuccessful
    }

    override suspend fun logoutAllDevices(tokenData: TokenModel): Boolean {
        val response = api.logoutAllDevice(tokenData.accessToken)
        response.extractData()
        return response.isSuccessful
    }

    /**
     * Maps each subscription, including its nested advantages and durations. Both nested lists are
     * copied into new ArrayLists before they go into the model.
     */
    override suspend fun getSubscriptions(tokenData: TokenModel): List<SubscriptionModel> {
        Log.d("getSubscriptions")
        return api.getSubscriptions(tokenData.accessToken)
            .extractData().data.map { subscriptionDto ->
                SubscriptionModel(
                    subscriptionDto.id,
                    subscriptionDto.name,
                    subscriptionDto.price,
                    subscriptionDto.excerpt,
                    subscriptionDto.image,
                    ArrayList(subscriptionDto.advantages.map {
                        SubscriptionAdvantageModel(
                            it.id,
                            it.advantage
                        )
                    }),
                    ArrayList(subscriptionDto.durations.map {
                        SubscriptionDurationModel(
                            it.id,
                            it.duration,
                            it.price,
                            it.discount,
                            it.exist_price_first_buy,
                            it.price_first_buy
                        )
                    }),
                    subscriptionDto.active,
                    subscriptionDto.next_subscribe,
                    subscriptionDto.exists_price_first_buy,
                    subscriptionDto.price_next_month,
                    subscriptionDto.repeat_payment
                )
            }
    }

    /**
     * Unlike the other calls, this one takes a raw token string instead of a TokenModel and passes
     * it straight through with the device details.
     */
    override suspend fun checkoutDevice(
        os: String,
        token: String,
        deviceModel: String,
        userId: String,
        version: String
    ): Boolean {
        val response = api.checkoutDevice(os, token, deviceModel, userId, version, 1)
        response.extractData()
        return response.isSuccessful
    }

    /**
     * Needs no token. Each userpic keeps only its id and image.
     */
    override suspend fun getUserpicCollection(): List<UserpicModel> {
        Log.d("getUserpics")
        return api.getUserpics().extractData().data.map {
            UserpicModel(
                it.id,
                it.image
            )
        }
    }

    override suspend fun editUserpic(id: Int, tokenData: TokenModel): Boolean {
        Log.d("editUserpic")
        // The avatar_id value is an Int, so this map is typed String to Int, unlike the string
        // maps above.
        val skeys = HashMap<String, Int>(1)
        skeys["avatar_id"] = id
        val response = api.editUserpic(tokenData.accessToken, skeys)
        response.extractData()
        return response.isSuccessful
    }

    /**
     * Needs no token. Each country is reduced to its id and title.
     */
    override suspend fun getCountries(): List<CountryModel> {
        return api.getCountries().extractData().data.map {
            CountryModel(
                it.id,
                it.title
            )
        }
    }

    /**
     * versionCode may be null and is passed to the API as is.
     */
    override suspend fun checkAppIsNeedToBeUpdated(versionCode: String?): AppUpdateModel {
        // A failed request is treated as no update available
        val response = try {
            api.checkAppIsNeedToBeUpdated(versionCode, 1)
        } catch (ex: Exception) {
            return AppUpdateModel(false, false)
        }
        // Only the API call is inside the try. Anything thrown by extractData here reaches the
        // caller instead of producing the (false, false) fallback.
        val dataResponse = response.extractData()
        // Copies the two flags in order: whether an update exists, then whether it is required.
        return AppUpdateModel(
            dataResponse.data.isUpdateExist,
            dataResponse.data.isUpdateRequired
        )
    }
}
