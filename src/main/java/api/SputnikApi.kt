/*
 * Retrofit declaration of the backend endpoints. Every method returns an AdvancedResponse of a
 * typed body instead of suspending. The two auth calls and the VAST call name two body types with
 * @Responses and declare Any, so callers must tell which body arrived. Paging, ids and filters go
 * in query and path parameters, and request data goes in @Body objects.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tv.sputnik24.remote.entity.*
import tv.sputnik24.remote.util.network.response.AdvancedResponse
import tv.sputnik24.remote.util.network.response.Responses

/**
 * The mobile backend API. Each call answers `{status, data, message}`; the paths are the table the
 * stub server (stubs.backend.mobile.MobileStubServer) serves. "token"/"profileId" travel in the
 * Authorization header; a null one is left out.
 */
interface SputnikApi {
    @POST("v1/auth/recover")
    fun recover(@Body body: RequestCredentialsRecover): AdvancedResponse<ResponseRecover>

    @Responses(ResponseAuth::class, ResponseFailAuth::class)
    @POST("v1/auth/registration")
    fun registration(@Body body: RequestCredentials): AdvancedResponse<Any>

    @Responses(ResponseAuth::class, ResponseFailAuth::class)
    @POST("v1/auth/login")
    fun login(@Body body: RequestCredentials): AdvancedResponse<Any>

    /**
     * The first page omits the page query, while getNextPageOfCategory sends it on the same path.
     */
    @GET("v1/categories")
    fun getFirstPageOfCategory(@Header(AUTH) token: String?): AdvancedResponse<ResponsePageOfCategories>

    @GET("v1/categories")
    fun getNextPageOfCategory(@Query("page") page: Int, @Header(AUTH) token: String?): AdvancedResponse<ResponsePageOfCategories>

    /**
     * Also sends the category's title as the "title" query. No auth header is sent.
     */
    @GET("v1/categories/{id}/channels")
    fun getChannelsByPage(@Path("id") groupId: Long, @Query("page") page: Int, @Query("title") groupTitle: String): AdvancedResponse<ResponseNextChannelsOfCategory>

    @GET("v1/channels/{id}")
    fun getChannel(@Path("id") channelId: Long, @Header(AUTH) token: String?): AdvancedResponse<ResponseChannel>

    @POST("v1/channels/{id}/viewed")
    fun updateChannel(@Path("id") channelId: Long, @Header(AUTH) token: String): AdvancedResponse<ResponseWithoutData>

    @GET("v1/channels/{id}/program")
    fun getChannelProgram(@Path("id") channelId: Long): AdvancedResponse<ResponseChannelProgram>

    /**
     * The token is non-null here, so liking always carries the header.
     */
    @POST("v1/channels/favorite")
    fun setChannelFavorite(@Body body: RequestChannelIsFavorite, @Header(AUTH) token: String): AdvancedResponse<ResponseWithoutData>

    @Responses(ResponseVastAd::class, ResponseWithoutData::class)
    @GET("v1/channels/{id}/vast")
    fun getVastAd(@Path("id") channelId: Long): AdvancedResponse<Any>

    @GET("v1/chat/{id}/history")
    fun getChatHistory(@Path("id") chatId: Long, @Header(AUTH) token: String?): AdvancedResponse<ResponseChatHistory>

    /**
     * Same path as the GET history call, but posted with a body naming the point to read back
     * from.
     */
    @POST("v1/chat/{id}/history")
    fun getChatHistoryByEarlierDataOfMessage(
        @Path("id") chatId: Long,
        @Header(AUTH) token: String?,
        @Body requestGetChatHistory: RequestGetChatHistory,
    ): AdvancedResponse<ResponseChatHistory>

    @POST("v1/chat/{id}/send")
    fun sendMessage(@Path("id") channelId: Long, @Body body: RequestSendMessage, @Header(AUTH) token: String): AdvancedResponse<ResponseSendMessage>

    @POST("v1/subscription/order")
    fun createOrderId(@Header(AUTH) token: String): AdvancedResponse<ResponseOderId>

    @POST("v1/subscription/switch")
    fun switchSubscription(@Header(AUTH) token: String): AdvancedResponse<ResponseSwitchSubscription>

    @GET("v1/subscriptions")
    fun getSubscriptions(): AdvancedResponse<ResponseGetSubscriptions>

    @GET("v1/subscription")
    fun checkSubscription(@Header(AUTH) token: String): AdvancedResponse<ResponseCheckSubscription>

    @POST("v1/profile/tags")
    fun updateFavorites(@Header(AUTH) token: String, @Body body: RequestEditProfileFavorites): AdvancedResponse<ResponseWithoutData>

    @GET("v1/tags")
    fun getTags(): AdvancedResponse<ResponseTags>

    /**
     * The profile calls take a non-null profileId, so the header is always present.
     */
    @POST("v1/profile/name")
    fun editName(@Header(AUTH) profileId: String, @Body body: RequestEditProfileName): AdvancedResponse<ResponseBasic>

    @GET("v1/avatars")
    fun getAvatars(): AdvancedResponse<ResponseAvatars>

    @POST("v1/profile/password")
    fun editPassword(@Header(AUTH) profileId: String, @Body body: RequestEditProfilePassword): AdvancedResponse<ResponseWithoutData>

    @POST("v1/profile/email")
    fun editEmail(@Header(AUTH) profileId: String, @Body body: RequestEditProfileEmail): AdvancedResponse<ResponseWithoutData>

    @GET("v1/profile")
    fun getProfile(@Header(AUTH) profileId: String): AdvancedResponse<ResponseProfile>

    @POST("v1/profile/phone/code")
    fun sendCode(@Header(AUTH) profileId: String, @Body body: RequestSendCode): AdvancedResponse<ResponseWithoutData>

    @POST("v1/profile/phone")
    fun editPhone(@Header(AUTH) profileId: String, @Body body: RequestEditProfilePhone): AdvancedResponse<ResponseWithoutData>

    @POST("v1/profile/avatar")
    fun editAvatar(@Header(AUTH) profileId: String, @Body body: RequestEditProfileAvatar): AdvancedResponse<ResponseWithoutData>

    @GET("v1/search/history")
    fun getHistory(@Header(AUTH) profileId: String): AdvancedResponse<ResponseSearchHistory>

    @POST("v1/search")
    fun searchChannels(@Body body: RequestSearchQuery, @Header(AUTH) profileId: String): AdvancedResponse<ResponseSearchChannels>

    @GET("v1/tags/{id}/channels")
    fun getChannelsByTag(@Path("id") tagId: Long): AdvancedResponse<ResponseChannelList>

    /**
     * date and page are sent as query parameters.
     */
    @GET("v1/program")
    fun getProgram(@Query("date") date: Long, @Query("page") page: Int): AdvancedResponse<ResponseProgram>

    companion object {
        // The header name used by every @Header parameter above.
        const val AUTH = "Authorization"
    }
}
