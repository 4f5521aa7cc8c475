/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. RetrofitFactory builds its
 * implementation, so every relative path here resolves against that base URL and passes through
 * AuthInterceptor, which appends a lang query parameter and, when a token exists, a bearer header.
 * Methods marked @Retry are wrapped by RetryCallAdapterFactory and resent on failure when
 * enqueued; the others are sent once. Typed responses are parsed by the lenient Gson converter,
 * while methods returning JsonObject leave parsing to the caller. Fixed include, fields and limit
 * queries are written into the paths, and Retrofit appends the parameter queries after them.
 */
package app.api;

import com.evmebex.bioot.models.AdResponse;
import com.evmebex.bioot.models.AgentCompaniesResponse;
import com.evmebex.bioot.models.AskExpertResponse;
import com.evmebex.bioot.models.BlockedAgentsResponse;
import com.evmebex.bioot.models.BlockedClientsResponse;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.models.DeveloperFilterResponse;
import com.evmebex.bioot.models.FacilitiesResponse;
import com.evmebex.bioot.models.FilterCountriesResponse;
import com.evmebex.bioot.models.FilterPropertiesViewResponse;
import com.evmebex.bioot.models.LogsResponse;
import com.evmebex.bioot.models.MostActiveHoursResponse;
import com.evmebex.bioot.models.NominatimResponse;
import com.evmebex.bioot.models.NotificationsResponse;
import com.evmebex.bioot.models.ProjectsInCityResponse;
import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyTypeResponse;
import com.evmebex.bioot.models.PropertyViewResponse;
import com.evmebex.bioot.models.ReportReasonsResponse;
import com.evmebex.bioot.models.ResponseMinMaxPrice;
import com.evmebex.bioot.models.SearchHistoryResponse;
import com.evmebex.bioot.models.ShowDeveloperNotificationResponse;
import com.evmebex.bioot.models.ShowProjectNotificationResponse;
import com.evmebex.bioot.models.SingleTicketResponse;
import com.evmebex.bioot.models.SliderAdsResponse;
import com.evmebex.bioot.models.TicketsCategoryResponse;
import com.evmebex.bioot.models.TicketsResponse;
import com.evmebex.bioot.models.TokenResponse;
import com.evmebex.bioot.models.TopCitiesResponse;
import com.evmebex.bioot.models.UnReadCountModel;
import com.evmebex.bioot.models.UpdateUserDataResponse;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends the credentials and the fcm token as a form body; lang goes here as a field, and
     * AuthInterceptor also appends it to the URL as a query parameter.
     */
    @FormUrlEncoded
    @POST("User/login")
    Call<TokenResponse> login(@Field("email") String email,
                              @Field("password") String password,
                              @Field("fcm") String fcmToken,
                              @Field("lang") String lang);

    /**
     * Unlike login and register, this sends no lang field, so the language reaches the server only
     * through the query parameter that AuthInterceptor adds.
     */
    @FormUrlEncoded
    @POST("User/socialLogin")
    Call<TokenResponse> socialLogin(
            @Field("provider") String provider,
            @Field("provider_id") String provider_id,
            @Field("name") String name,
            @Field("email") String email,
            @Field("image") String image,
            @Field("fcm") String fcmToken);

    /**
     * Returns the same TokenResponse type as login; the password and its confirmation travel as
     * two separate form fields.
     */
    @FormUrlEncoded
    @POST("User/register")
    Call<TokenResponse> register(
            @Field("fcm") String fcmToken,
            @Field("lang") String lang,
            @Field("email") String email,
            @Field("name") String name,
            @Field("password") String password,
            @Field("confirmation_password") String confirmation_password,
            @Field("phone") String phone);

    @FormUrlEncoded
    @POST("User/forgotPassword")
    Call<Void> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("User/changePassword")
    Call<Void> changePassword(@Field("old_password") String old_password,
                              @Field("password") String password, @Field("confirmation_password") String confirmation_password);

    @FormUrlEncoded
    @POST("User/updateLang")
    Call<Void> updateLanguage(@Field("lang") String lang);

    /**
     * Sends an empty POST, so the account is identified only by the Authorization header, which
     * AuthInterceptor adds only when it was built with token data.
     */
    @POST("User/logout")
    Call<Void> logout();

    /**
     * Each text value must be wrapped in a RequestBody, and Retrofit skips a null part, so image
     * may be null to send no file; the fields query written into the path asks for the listed user
     * attributes.
     */
    @Multipart
    @POST("User/updateProfile?fields=id,name,email,phone,image,lang")
    Call<UpdateUserDataResponse> updateProfile(@Part("email") RequestBody email, @Part MultipartBody.Part image,
                                               @Part("name") RequestBody name,
                                               @Part("phone") RequestBody phone);

    @POST("User/removeImage")
    Call<Void> removeUserImage();

    @POST("User/deleteAccount")
    Call<Void> deleteAccount();

    @Retry
    @GET("Developer")
    Call<DeveloperFilterResponse> getDevelopers();

    @Retry
    @GET("Project")
    Call<DeveloperFilterResponse> getProjects(@Query("developer_id") String developer_id);

    @Retry
    @GET("PropertyType")
    Call<PropertyTypeResponse> getPropertyTypes();

    @GET("Property/minAndMaxPrice")
    @Retry
    Call<ResponseMinMaxPrice> getMinAndMaxPrice();

    @Retry
    @GET("Facility")
    Call<FacilitiesResponse> getFacilities();

    @Retry
    @GET("City")
    Call<FilterCountriesResponse> getCities(@Query("country_id") String country_id);

    @Retry
    @GET("City/top")
    Call<TopCitiesResponse> getTopCities();

    @Retry
    @GET("Country")
    Call<FilterCountriesResponse> getCountries();

    @Retry
    @GET("View")
    Call<FilterPropertiesViewResponse> getPropertyViews();

    @Retry
    @GET("Property/addToFavorite/{id},images360,property_videos")
    Call<Void> addToFavorite(@Path("id") int property_id);

    @Retry
    @GET("Property/favorite?include=project.developer,project.facilities,property_images,features,views,property_type,project.developer,images360,property_videos")
    Call<PropertiesInProjectResponse> getFavoriteProperties(@Query("page") int page);

    @POST("Property/search?include=project.developer,project.facilities,property_images,features,views,property_type,images360,property_videos")
    Call<PropertiesInProjectResponse> searchProperties(@Query("q") String q,
                                                       @Query("filter") String filter,
                                                       @Body Map<String, Object> page, @Query("page") int pageNumber, @Query("count") int count);

    @Retry
    @GET("Property/search_history")
    Call<SearchHistoryResponse> getSearchHistory();

    /**
     * reported_type tells the server which kind of object reported_id refers to; report is free
     * text sent alongside the chosen reason id.
     */
    @FormUrlEncoded
    @POST("Report/add")
    Call<Void> addReport(@Field("reported_id") int reported_id, @Field("reported_type") String reported_type,
                         @Field("report_reason_id") int report_reason_id, @Field("report") String report);

    @Retry
    @GET("Report/reasons")
    Call<ReportReasonsResponse> getReportReasons();

    /**
     * The path already carries a query string, so Retrofit appends page with an ampersand after
     * the fixed fields and include values.
     */
    @Retry
    @GET("Project/byDeveloperId/{id}?fields=description,id,title,logo,property_counts&include=developer")
    Call<ProjectsInCityResponse> getProjectsByDeveloperId(@Path("id") int id, @Query("page") int page);

    /**
     * filter may be null to request the project's properties without filtering, since Retrofit
     * then omits the parameter.
     */
    @GET("Property/byProjectId/{id}?include=project.developer,project.facilities,property_images,features,views,property_type,images360,property_videos")
    @Retry
    Call<PropertiesInProjectResponse> getPropertiesByProjectId(@Path("id") int id, @Query("page") int page, @Query("filter") String filter);

    @Retry
    @GET("Ads/slider?include=developer,project,property.project.facilities,property.property_images,property.features,property.views,property.property_type,property.project.developer,property.images360,property.property_videos")
    Call<SliderAdsResponse> getSliderAds(@Query("per_page") int per_page);

    @Retry
    @GET("Ads/popup?include=developer,project,property.project.facilities,property.property_images,property.features,property.views,property.property_type,property.project.developer,property.images360,property.property_videos")
    Call<AdResponse> getPopupAds(@Query("city_id") int city_id);

    @GET("Ads/bottom?include=project,property.project.facilities,property.property_images,property.features,property.views,property.property_type,property.project.developer,property.images360,property.property_videos")
    Call<AdResponse> getBottomAds();

    @POST("Property/clear_history")
    Call<Void> clearHistory();

    @POST("Property/ResetCount")
    Call<Void> resetPropertyCount();

    /**
     * Hits the same endpoint as searchProperties, but without an include list, and returns the raw
     * JSON tree, so the caller reads fields by name; it is not retried either.
     */
    @POST("Property/search")
    Call<JsonObject> submitSearch(
            @Query("q") String q,
            @Query("filter") String filter,
            @Body Map<String, Object> page,
            @Query("page") int pageNumber,
            @Query("count") int count
    );

    @GET("Chat/unreadedChatsCount")
    Call<UnReadCountModel> getUnreadChatsCount();

    @Retry
    @POST("Chat?include=other.developer")
    Call<ChatsResponse> getChats(@Query("name") String name);

    /**
     * Each chat action from here to deleteChat posts only the chat id as a form field and parses
     * no reply body.
     */
    @FormUrlEncoded
    @POST("Chat/markAsRead")
    Call<Void> markChatAsRead(
            @Field("chat_id") int chatId
    );

    @FormUrlEncoded
    @POST("Chat/block_unblock")
    Call<Void> blockUnblockChat(
            @Field("chat_id") int chatId
    );

    @FormUrlEncoded
    @POST("Chat/mute_unmute")
    Call<Void> toggleChatMute(
            @Field("chat_id") int chatId
    );

    @FormUrlEncoded
    @POST("Chat/delete")
    Call<Void> deleteChat(
            @Field("chat_id") int chatId
    );

    /**
     * Posts the chat id to Chat/close and parses no reply body.
     */
    @FormUrlEncoded
    @POST("Chat/close")
    Call<Void> getChatAgent(
            @Field("chat_id") int chatId
    );

    @POST("Chat/open")
    Call<Void> openChat();

    @FormUrlEncoded
    @POST("Chat/rate")
    Call<Void> rateChat(
            @Field("chat_id") int chatId,
            @Field("rate") int rate
    );

    /**
     * Returns raw JSON with the chat embedded; type and related_id together select which messages
     * come back.
     */
    @GET("Message/messageByType?include=chat")
    Call<JsonObject> getMessagesByType(
            @Query("type") String type,
            @Query("related_id") int relatedId
    );

    /**
     * Each text value is its own RequestBody part, and Retrofit omits any null argument, so a
     * text-only message can pass a null attachmentFile and leave lat and lng null.
     */
    @Multipart
    @POST("Message/send")
    Call<JsonObject> sendMessage(
            @Part("attachment_type") RequestBody attachmentType,
            @Part("lat") RequestBody lat,
            @Part("lng") RequestBody lng,
            @Part("message") RequestBody message,
            @Part("reciever_id") RequestBody receiverId,
            @Part("type") RequestBody type,
            @Part("related_id") RequestBody relatedId,
            @Part MultipartBody.Part attachmentFile
    );

    @GET("Notifications")
    Call<NotificationsResponse> getNotifications(@Query("page") int page);

    @FormUrlEncoded
    @POST("Notifications/markNotifyAsRead")
    Call<Void> markNotificationAsRead(
            @Field("id") int notificationId
    );

    @GET("Notifications/unreadedNotificationsCount")
    Call<UnReadCountModel> getUnreadNotificationsCount();

    /**
     * The three show methods below share the Notifications/show/{id} path and differ only in the
     * type Gson maps the reply onto, so the caller picks the one that matches the notification;
     * only this one sends an include list.
     */
    @Retry
    @GET("Notifications/show/{id}?include=project.developer,project.facilities,property_images,features,views,property_type,project.agent.developer,images360,property_videos")
    Call<PropertyViewResponse> getPropertyNotification(@Path("id") int id);

    @Retry
    @GET("Notifications/show/{id}")
    Call<ShowProjectNotificationResponse> getProjectNotification(@Path("id") int id);

    @Retry
    @GET("Notifications/show/{id}")
    Call<ShowDeveloperNotificationResponse> getDeveloperNotification(@Path("id") int id);

    @Retry
    @GET("Ticket/myTickets")
    Call<TicketsResponse> getMyTickets(@Query("page") int page);

    @Retry
    @GET("Ticket/categories")
    Call<TicketsCategoryResponse> getTicketCategories();

    @GET("Property/AskExpert?include=chat,developer")
    Call<AskExpertResponse> getAskExpert();

    @Retry
    @GET("Ticket/show/{id}?include=attachments,replies.user")
    Call<SingleTicketResponse> getSingleTicket(@Path("id") int ticketId);

    /**
     * The ticket id and the reply text are sent as RequestBody parts; a null attachmentFile sends
     * the reply without a file.
     */
    @Multipart
    @POST("Ticket/reply")
    Call<Void> replyToTicket(
            @Part("ticket_id") RequestBody ticketId,
            @Part("reply") RequestBody replyMessage,
            @Part MultipartBody.Part attachmentFile
    );

    @POST("Ticket/close/{id}")
    Call<Void> closeTicket(@Path("id") int ticketId);

    /**
     * Retrofit adds each element of attachments as its own part, so an empty list sends the ticket
     * with no files.
     */
    @Multipart
    @POST("Ticket/add")
    Call<Void> addTicket(
            @Part("subject") RequestBody subject,
            @Part("category_id") RequestBody categoryId,
            @Part("description") RequestBody description,
            @Part List<MultipartBody.Part> attachments
    );

    @GET("Call/show/{id}?include=,other,property_counts,project.developer,project.facilities,property_images,features,views,property_type,project.agent.developer,images360,property_videos")
    @Retry
    Call<CallDetailsResponse> getCallDetails(@Path("id") int id);

    /**
     * A POST with a fixed limit of 30 in the path; name is added as a query only when it is not
     * null.
     */
    @Retry
    @POST("Call/list?include=other.developer&limit=30")
    Call<LogsResponse> getCallLogs(@Query("name") String name);

    @FormUrlEncoded
    @POST("Call/rate")
    Call<Void> rateCall(
            @Field("call_id") int callId,
            @Field("rate") int rate
    );

    /**
     * Both values are plain strings; unique_name identifies the call the action applies to.
     */
    @FormUrlEncoded
    @POST("Call/action")
    Call<Void> submitCallAction(
            @Field("unique_name") String uniqueName,
            @Field("action") String action
    );

    @Retry
    @GET("Agent/companies")
    Call<AgentCompaniesResponse> getAgentCompanies();

    @FormUrlEncoded
    @POST("Agent/updateStatus")
    Call<Void> updateAgentStatus(
            @Field("status") int status
    );

    /**
     * Returns raw JSON; call_type and type are separate string fields, and related_id goes with
     * type.
     */
    @POST("Call/callByType")
    @FormUrlEncoded
    Call<JsonObject> requestCallByType(
            @Field("call_type") String callType,
            @Field("type") String type,
            @Field("related_id") int relatedId
    );

    @FormUrlEncoded
    @POST("Developer/rate")
    Call<Void> rateDeveloper(
            @Field("developer_id") int developerId,
            @Field("rate") int rate
    );

    /**
     * Resolves against the same base URL as every other method, sending the coordinates as strings
     * together with the requested format.
     */
    @GET("reverse")
    @Retry
    Call<NominatimResponse> reverseGeocode(
            @Query("format") String format,
            @Query("lat") String lat,
            @Query("lon") String lon
    );

    /**
     * BlackList/remove below takes the same type and id fields.
     */
    @FormUrlEncoded
    @POST("BlackList/add")
    Call<Void> addToBlackList(
            @Field("type") String type,
            @Field("id") int id
    );

    @Retry
    @GET("Agent/getBlockedClients")
    Call<BlockedClientsResponse> getBlockedClients();

    /**
     * type=Agent is fixed in the path, so only page varies.
     */
    @Retry
    @GET("Chat/getBlocked?include=developer&type=Agent")
    Call<BlockedAgentsResponse> getBlockedAgents(@Query("page") int page);

    @FormUrlEncoded
    @POST("BlackList/remove")
    Call<Void> removeFromBlackList(
            @Field("type") String type,
            @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Agent/unBlockByClientId")
    Call<Void> unblockAgentByClientId(
            @Field("client_id") int clientId
    );

    @Retry
    @GET("Agent/getMostActiveHours")
    Call<MostActiveHoursResponse> getMostActiveHours();

    /**
     * Both of today's lists are capped by a fixed limit=3 in their paths and embed the other
     * party.
     */
    @Retry
    @GET("Agent/getTodaysCalls?include=other&limit=3")
    Call<LogsResponse> getTodaysCalls();

    @Retry
    @GET("Agent/getTodaysChats?include=other&limit=3")
    Call<ChatsResponse> getTodaysChats();
}
