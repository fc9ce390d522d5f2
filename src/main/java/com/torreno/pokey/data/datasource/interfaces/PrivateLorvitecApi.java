/*
 * Declares the Retrofit HTTP interface for panelist-scoped calls: password change and logout,
 * panelist and personal data, shipping contacts, regions and country schema, incentives,
 * categories and search, redeems, consents, history, loyalty status, geoloc status, maid and
 * installation id. Retrofit creates the implementation, and each method issues one request. Its
 * path is appended to the configured base URL and starts with a numeric segment. One resource can
 * sit under several numbers: redeems are fetched under 1 but created under 3. The return type
 * decides when the request runs: a Call runs only on execute or enqueue, while Observable,
 * Flowable and Maybe need the RxJava 2 call adapter and run on subscription. The interface keeps
 * no state.
 */
package com.torreno.pokey.data.datasource.interfaces;

import com.torreno.pokey.data.entity.SeasonalMessageEntity;
import com.torreno.pokey.data.entity.panelist.MaidBody;
import com.torreno.pokey.data.entity.panelist.PanelistEntity;
import com.torreno.pokey.data.entity.panelist.PersonalInformationEntity;
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity;
import com.torreno.pokey.data.requests.ChangePasswordBody;
import com.torreno.pokey.data.requests.LogOutBody;
import com.torreno.pokey.data.requests.SupportMessageBody;
import com.torreno.pokey.data.requests.UpdateInstallationIdBody;
import com.torreno.pokey.data.requests.account.PersonalInformationBody;
import com.torreno.pokey.data.requests.atlas.AtlasChangeStatusBody;
import com.torreno.pokey.data.requests.redeem.RedeemBody;
import com.torreno.pokey.data.requests.sanctions.ISOSanctionBody;
import com.torreno.pokey.data.responses.CategoriesResponse;
import com.torreno.pokey.data.responses.CountrySchemaResponse;
import com.torreno.pokey.data.responses.IncentiveDetailResponse;
import com.torreno.pokey.data.responses.IncentivesResponse;
import com.torreno.pokey.data.responses.PrivacySettingsResponse;
import com.torreno.pokey.data.responses.RegionsResponse;
import com.torreno.pokey.data.responses.ShippingContactsResponse;
import com.torreno.pokey.data.responses.SubRegionsResponse;
import com.torreno.pokey.data.responses.SurveyInvitationsResponse;
import com.torreno.pokey.data.responses.UserHistoryResponse;
import com.torreno.pokey.data.responses.atlas.AtlasChangeStatusResponse;
import com.torreno.pokey.data.responses.atlas.AtlasStatusResponse;
import com.torreno.pokey.data.responses.premium.PremiumProposalAcceptResponse;
import com.torreno.pokey.data.responses.premium.PremiumStatusResponse;
import com.torreno.pokey.data.responses.redeem.ConfirmationResponse;
import com.torreno.pokey.data.responses.redeem.RedeemResponse;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API for private endpoints.
 */
public interface PrivateLorvitecApi {

  /**
   * Wrapping in Response hands the caller the status code. With the RxJava adapter, a non-2xx
   * reply is emitted as an item instead of as an HttpException error, and the Void body is
   * discarded.
   */
  @PUT("1/auth/panelists/{panelistId}/actions/updatePassword")
  @Headers({"Content-Type: application/json"})
  Flowable<Response<Void>> changePassword(
      @Path("panelistId") String panelistId,
      @Body ChangePasswordBody body
  );

  /**
   * Returns an unstarted Call, so nothing is sent until the caller runs execute or enqueue; only
   * the status of the Void response carries information.
   */
  @POST("1/mobile/auth/logout")
  @Headers({"Content-Type: application/json"})
  Call<Void> logOutPanelistCall(@Body LogOutBody info);

  /**
   * Same request as getPanelistSync, but it is sent on subscription. Because there is no Response
   * wrapper, a non-2xx reply is signalled as an error rather than emitted.
   */
  @GET("1/panelists/{id}")
  @Headers({"Content-Type: application/json"})
  Observable<PanelistEntity> getPanelist(@Path("id") String id);

  /**
   * Blocking twin of getPanelist for callers outside a reactive chain; execute() holds the calling
   * thread until the response arrives.
   */
  @GET("1/panelists/{id}")
  @Headers({"Content-Type: application/json"})
  retrofit2.Call<PanelistEntity> getPanelistSync(@Path("id") String id);

  /**
   * Unlike changePassword, no fixed Content-Type header is set, so the body converter's own media
   * type applies; the status comes back through Response.
   */
  @POST("1/support")
  Observable<Response<Void>> sendSupportMessage(@Body SupportMessageBody body);

  @GET("1/panelists/{panelist}/invitations")
  @Headers({"Content-Type: application/json"})
  Observable<SurveyInvitationsResponse> getSurveyInvitations(@Path("panelist") String panelist);

  /**
   * The shop code is a path segment, so a null shop throws IllegalArgumentException when the
   * request is built, whereas a null locale just drops the query parameter.
   */
  @GET("1/countries/{shop}/regions/top")
  Flowable<RegionsResponse> getRegions(
      @Path("shop") String shop,
      @Query("locale") String locale
  );

  /**
   * Same shop and locale handling as getRegions; CountrySchemaDataMapper turns the response into a
   * list of Schema entries.
   */
  @GET("1/countries/{shop}/regions/schema")
  Flowable<CountrySchemaResponse> getCountrySchema(
      @Path("shop") String shop,
      @Query("locale") String locale
  );

  @GET("1/panelists/{panelist}/shippingcontacts")
  Flowable<ShippingContactsResponse> getShippingContacts(@Path("panelist") String panelist);

  /**
   * Creates a contact with POST; updateShippingContact sends the same entity type with PUT to the
   * contact's own path.
   */
  @POST("1/panelists/{panelist}/shippingcontacts")
  Flowable<ShippingContactEntity> newShippingContact(
      @Path("panelist") String panelist,
      @Body ShippingContactEntity shippingContactEntity
  );

  /**
   * The contact id is a path segment: it must be non-null and Retrofit URL-encodes it.
   */
  @PUT("1/panelists/{panelist}/shippingcontacts/{shippingcontact}")
  Flowable<ShippingContactEntity> updateShippingContact(
      @Path("panelist") String panelist,
      @Path("shippingcontact") String shippingContactId,
      @Body ShippingContactEntity contactEntity
  );

  /**
   * Detail lives under the 2 prefix while category and search listings use 1; here shop and locale
   * are query parameters, not path segments.
   */
  @GET("2/incentives/{incentiveId}")
  Flowable<IncentiveDetailResponse> getIncentiveDetail(
      @Path("incentiveId") String incentiveId,
      @Query("shop") String shop,
      @Query("locale") String locale
  );

  @GET("1/panelists/{panelist}/redeems/{redeemId}")
  Flowable<RedeemResponse> getRedeem(
      @Path("panelist") String panelist,
      @Path("redeemId") String redeemId
  );

  /**
   * Creating a redeem uses the 3 prefix while fetching one by id uses 1; both return
   * RedeemResponse.
   */
  @POST("3/panelists/{panelist}/redeems")
  Flowable<RedeemResponse> redeem(
      @Path("panelist") String panelist,
      @Body RedeemBody body
  );

  /**
   * Confirmation is a GET carrying the token as a query parameter, so the token appears in the
   * request URL.
   */
  @GET("3/panelists/{panelist}/redeems/confirmation")
  Flowable<ConfirmationResponse> confirmRedeem(
      @Path("panelist") String panelist,
      @Query("token") String token
  );

  /**
   * The primitive expanded flag is always sent, as the text true or false, because it cannot be
   * null.
   */
  @GET("1/categories")
  Observable<CategoriesResponse> getCategories(
      @Query("shop") String shop,
      @Query("locale") String locale,
      @Query("expanded") boolean expanded
  );

  @GET("1/categories/{categoryId}/incentives")
  Observable<IncentivesResponse> getIncentiveItemsByCategoryId(
      @Path("categoryId") String categoryId,
      @Query("shop") String shop,
      @Query("locale") String locale
  );

  /**
   * The trailing slash in the path is kept, so the request targets incentives/ with the search
   * text in the query parameter.
   */
  @GET("1/incentives/")
  Observable<IncentivesResponse> getSearchIncentiveItems(
      @Query("query") String query,
      @Query("shop") String shop,
      @Query("locale") String locale,
      @Query("expanded") boolean expanded
  );

  /**
   * @param shop   the short codename of the shop.
   * @param locale the locale to be used while searching for incentives.
   * @return the response containing the featured incentive items.
   */
  @GET("1/recommendations")
  Observable<IncentivesResponse> getFeaturedItems(
      @Query("shop") String shop,
      @Query("locale") String locale,
      @Query("expanded") boolean expanded
  );

  /**
   * The JSON array body is converted straight into a list, with no response wrapper object.
   */
  @GET("1/notifications/seasonal")
  Flowable<List<SeasonalMessageEntity>> getSeasonalMessages(
      @Query("shop") String shop
  );

  /**
   * Both shop and regionId are path segments and must be non-null; parentLevel and locale are left
   * out of the URL when null.
   */
  @GET("1/countries/{shop}/regions/{regionId}/subregions")
  Flowable<SubRegionsResponse> getSubRegions(
      @Path("shop") String shop,
      @Path("regionId") String regionId,
      @Query("parentLevel") String parentLevel,
      @Query("locale") String locale
  );

  /**
   * Three methods hit this same endpoint and differ only in return type: Observable here, then a
   * blocking Call, then Flowable.
   */
  @GET("1/panelists/{id}/pii")
  @Headers({"Content-Type: application/json"})
  Observable<PersonalInformationEntity> getPIIObservable(@Path("id") String id);

  @GET("1/panelists/{id}/pii")
  @Headers({"Content-Type: application/json"})
  retrofit2.Call<PersonalInformationEntity> getPIISync(@Path("id") String id);

  @GET("1/panelists/{id}/pii")
  @Headers({"Content-Type: application/json"})
  Flowable<PersonalInformationEntity> getPII(@Path("id") String id);

  @PUT("1/panelists/{id}/pii")
  Observable<PersonalInformationEntity> updatePII(
      @Path("id") String id,
      @Body PersonalInformationBody body
  );

  @PUT("1/panelists/{panelistId}/actions/situations/isosanction")
  @Headers({"Content-Type: application/json"})
  Observable<PanelistEntity> updateIsoSanction(
      @Path("panelistId") String panelist,
      @Body ISOSanctionBody body
  );

  @PUT("1/panelists/{panelistId}/actions/situations/frozen/unfreeze")
  Observable<PanelistEntity> unfreeze(@Path("panelistId") String panelist);

  @GET("1/panelists/{panelistId}/consents")
  Flowable<PrivacySettingsResponse> getPrivacySettings(
      @Path("panelistId") String panelistId
  );

  /**
   * The update sends the same type that getPrivacySettings returns, so a fetched object can be
   * changed and put back.
   */
  @PUT("1/panelists/{panelistId}/consents")
  Flowable<PrivacySettingsResponse> updatePrivacySetting(
      @Path("panelistId") String panelistId,
      @Body PrivacySettingsResponse body
  );

  /**
   * @param panelistId the panelist id.
   * @return returns the history of the panelist.
   */
  @GET("2/panelists/{panelist}/history")
  Observable<UserHistoryResponse> getUserHistory(
      @Path("panelist") String panelistId,
      @Query("locale") String locale
  );

  /**
   * getSyncPremiumStatus issues the same request with the same expanded flag, as a Call.
   */
  @GET("2/loyalty/nicestats/panelists/{panelist}/status")
  Observable<PremiumStatusResponse> getPremiumStatus(
      @Path("panelist") String panelistId,
      @Query("expanded") boolean expanded
  );

  /**
   * No body is declared, so the PUT goes out empty and the panelist id in the path is the only
   * input.
   */
  @PUT("1/loyalty/nicestats/panelists/{panelist}/actions/accept")
  Flowable<PremiumProposalAcceptResponse> acceptPremiumProposal(
      @Path("panelist") String panelistId
  );

  /**
   * Twin of getAtlasStatus on the same geoloc path, returned as an unstarted Call for blocking or
   * callback use.
   */
  @GET("1/panelists/{panelistId}/geoloc")
  Call<AtlasStatusResponse> getSyncAtlasStatus(@Path("panelistId") String panelistId);

  /**
   * The RxJava Maybe delivers at most one response and then completes, or it signals the failure.
   */
  @GET("1/panelists/{panelistId}/geoloc")
  Maybe<AtlasStatusResponse> getAtlasStatus(@Path("panelistId") String panelistId);

  @PUT("1/panelists/{panelistId}/geoloc")
  Flowable<AtlasChangeStatusResponse> changeAtlasStatus(
      @Path("panelistId") String panelistId,
      @Body AtlasChangeStatusBody atlasChangeStatusBody
  );

  /**
   * Response keeps the status code and headers alongside the String body.
   */
  @PUT("1/mobile/panelists/{panelistId}/maid")
  Observable<Response<String>> sendMaid(@Path("panelistId") String panelistId,
      @Body MaidBody maidBody);

  @GET("2/loyalty/nicestats/panelists/{panelist}/status")
  Call<PremiumStatusResponse> getSyncPremiumStatus(
      @Path("panelist") String panelistId,
      @Query("expanded") boolean expanded);

  /**
   * The body is Void; the caller reads only the status code of the Call's Response.
   */
  @PUT("1/mobile/panelists/{panelistId}/device/installationId/renew")
  Call<Void> updateInstallationId(
      @Path("panelistId") String panelistId,
      @Body UpdateInstallationIdBody body
  );
}
