/*
 * Declares the remote calls for account and device settings: user data, email and phone changes
 * with confirmation, device listing and logout, subscriptions, avatar choice, countries and the
 * app update check. Calls on an existing account take a TokenModel, while the userpic, country and
 * update lookups take no credentials. All of them complete through a Kotlin Continuation.
 */
package tv.sputnik24.core.data.settings;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.AppUpdateModel;
import tv.sputnik24.core.domain.CountryModel;
import tv.sputnik24.core.domain.DeviceModel;
import tv.sputnik24.core.domain.SubscriptionModel;
import tv.sputnik24.core.domain.TokenModel;
import tv.sputnik24.core.domain.UserModel;
import tv.sputnik24.core.domain.UserpicModel;

public interface SettingsRemoteDataSource {
    Object getUser(TokenModel tokenData, Continuation<? super UserModel> continuation);

    /**
     * Every profile field travels as a String, birthday and countryId included, and the call
     * answers with the resulting UserModel rather than a flag.
     */
    Object updateUserData(String nickname, String phone, String email, String gender, String childPassword, String birthday, String countryId, TokenModel tokenData, Continuation<? super UserModel> continuation);

    Object updateEmail(String email, TokenModel tokenData, Continuation<? super Boolean> continuation);

    Object updatePhone(String phone, TokenModel tokenData, Continuation<? super Boolean> continuation);

    Object confirmPhone(TokenModel tokenData, String phone, String code, Continuation<? super Boolean> continuation);

    Object getDevicesList(TokenModel tokenData, Continuation<? super List<DeviceModel>> continuation);

    Object logoutDeviceById(int deviceId, TokenModel tokenData, Continuation<? super Boolean> continuation);

    Object logoutAllDevices(TokenModel tokenData, Continuation<? super Boolean> continuation);

    Object getSubscriptions(TokenModel tokenData, Continuation<? super List<SubscriptionModel>> continuation);

    /**
     * Unlike the other account calls, this one takes a raw token String plus a user id, not a
     * TokenModel.
     */
    Object checkoutDevice(String os, String token, String deviceModel, String userId, String version, Continuation<? super Boolean> continuation);

    Object getUserpicCollection(Continuation<? super List<UserpicModel>> continuation);

    Object editUserpic(int id, TokenModel tokenData, Continuation<? super Boolean> continuation);

    Object getCountries(Continuation<? super List<CountryModel>> continuation);

    /**
     * The version code is passed as a String. The answer separates an optional update from a
     * required one.
     */
    Object checkAppIsNeedToBeUpdated(String versionCode, Continuation<? super AppUpdateModel> continuation);
}
