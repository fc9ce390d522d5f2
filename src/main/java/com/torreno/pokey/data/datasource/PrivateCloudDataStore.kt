/*
 * Exposes the private API to the data layer. Most methods hand their arguments straight to a
 * matching call on privateLorvitecApi and return the RxJava stream that call produces. A few run a
 * Retrofit call synchronously on the calling thread and return a plain value, so they must be
 * called where blocking is allowed. Mapper extensions turn some responses into domain models, and
 * the consent updates turn theirs into a Boolean.
 */
package com.torreno.pokey.data.datasource

import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi
import com.torreno.pokey.data.entity.SeasonalMessageEntity
import com.torreno.pokey.data.entity.mappers.toAtlasStatus
import com.torreno.pokey.data.entity.mappers.toListSurveyInvitation
import com.torreno.pokey.data.entity.mappers.toPremiumState
import com.torreno.pokey.data.entity.panelist.MaidBody
import com.torreno.pokey.data.entity.panelist.PanelistEntity
import com.torreno.pokey.data.entity.panelist.PersonalInformationEntity
import com.torreno.pokey.data.entity.privacy.PartnerPrivacyEntity
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity
import com.torreno.pokey.data.repository.SurveysRemoteDataSource
import com.torreno.pokey.data.requests.ChangePasswordBody
import com.torreno.pokey.data.requests.LogOutBody
import com.torreno.pokey.data.requests.SupportMessageBody
import com.torreno.pokey.data.requests.UpdateInstallationIdBody
import com.torreno.pokey.data.requests.account.PersonalInformationBody
import com.torreno.pokey.data.requests.atlas.AtlasChangeStatusBody
import com.torreno.pokey.data.requests.redeem.RedeemBody
import com.torreno.pokey.data.requests.sanctions.ISOSanctionBody
import com.torreno.pokey.data.responses.CategoriesResponse
import com.torreno.pokey.data.responses.CountrySchemaResponse
import com.torreno.pokey.data.responses.IncentiveDetailResponse
import com.torreno.pokey.data.responses.IncentivesResponse
import com.torreno.pokey.data.responses.PrivacySettingsResponse
import com.torreno.pokey.data.responses.RegionsResponse
import com.torreno.pokey.data.responses.ShippingContactsResponse
import com.torreno.pokey.data.responses.SubRegionsResponse
import com.torreno.pokey.data.responses.SurveyInvitationsResponse
import com.torreno.pokey.data.responses.UserHistoryResponse
import com.torreno.pokey.data.responses.atlas.AtlasChangeStatusResponse
import com.torreno.pokey.data.responses.atlas.AtlasStatusResponse
import com.torreno.pokey.data.responses.premium.PremiumProposalAcceptResponse
import com.torreno.pokey.data.responses.premium.PremiumStatusResponse
import com.torreno.pokey.data.responses.redeem.ConfirmationResponse
import com.torreno.pokey.data.responses.redeem.RedeemResponse
import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.model.premium.PremiumState
import com.torreno.pokey.domain.model.survey.SurveyInvitation
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import retrofit2.Response
import java.io.IOException

/**
 * Cloud data store backed by the private API
 * @param privateLorvitecApi [PrivateLorvitecApi] to access the data store
 */
class PrivateCloudDataStore(
    private val privateLorvitecApi: PrivateLorvitecApi
) : SurveysRemoteDataSource {

    fun getPanelist(panelistId: String?): Observable<PanelistEntity> = privateLorvitecApi.getPanelist(panelistId)

    /**
     * getPII and getPIIObservable fetch the personal information through two separate API methods;
     * they differ only in stream type (Flowable or Observable), so callers pick by the reactive
     * type they need.
     */
    fun getPII(panelistId: String?): Flowable<PersonalInformationEntity> = privateLorvitecApi.getPII(panelistId)

    fun getPIIObservable(panelistId: String?): Observable<PersonalInformationEntity> = privateLorvitecApi.getPIIObservable(panelistId)

    fun updatePII(
        panelistId: String?,
        personalInformationBody: PersonalInformationBody?
    ): Observable<PersonalInformationEntity> = privateLorvitecApi.updatePII(panelistId, personalInformationBody)

    /**
     * The element type is Retrofit's Response with no body, so callers read the HTTP status from
     * the emitted Response instead of getting a parsed entity.
     */
    fun changePassword(panelistId: String?, changePasswordBody: ChangePasswordBody?):
            Flowable<Response<Void>> = privateLorvitecApi.changePassword(panelistId, changePasswordBody)

    /**
     * Builds the logout Call and passes it to executeHttp on the current thread; the loosely typed
     * Response<*>? is whatever that extension returns.
     */
    fun logOutPanelistSync(logOutBody: LogOutBody?): Response<*>? {
        val call = privateLorvitecApi.logOutPanelistCall(logOutBody)
        return call.executeHttp()
    }

    /**
     * Runs the call with Retrofit's blocking execute(). A network failure throws IOException. A
     * server reply outside the 2xx range returns false instead of throwing, so a caller has to
     * check both paths.
     */
    @Throws(IOException::class)
    fun updateInstallationId(panelistId: String?, body: UpdateInstallationIdBody?): Boolean {
        val response = privateLorvitecApi.updateInstallationId(panelistId, body).execute()
        return response.isSuccessful
    }

    fun getUserHistory(panelistId: String?, locale: String?): Observable<UserHistoryResponse> =
        privateLorvitecApi.getUserHistory(panelistId, locale)

    /**
     * updateIsoSanction and unfreeze both emit the PanelistEntity from the response, so a caller
     * gets the panelist's state after the change without a second getPanelist request.
     */
    fun updateIsoSanction(panelistId: String?, isoSanctionBody: ISOSanctionBody?):
            Observable<PanelistEntity> = privateLorvitecApi.updateIsoSanction(panelistId, isoSanctionBody)

    fun unfreeze(panelistId: String?): Observable<PanelistEntity> =
        privateLorvitecApi.unfreeze(panelistId)

    /**
     * Emits the raw SurveyInvitationsResponse; getListSurveysInvitation below uses the same API
     * endpoint but maps the result to domain models.
     */
    @Deprecated("")
    fun getSurveysInvitations(panelistId: String?): Observable<SurveyInvitationsResponse> =
        privateLorvitecApi.getSurveyInvitations(panelistId)


    /**
     * Implements SurveysRemoteDataSource: each emitted response is reduced to its invitations
     * field, and toListSurveyInvitation converts that into domain SurveyInvitation objects.
     */
    override fun getListSurveysInvitation(panelistId: String) : Observable<List<SurveyInvitation>> {
        return privateLorvitecApi.getSurveyInvitations(panelistId)
            .map {
                it.invitations.toListSurveyInvitation()
            }
    }

    /**
     * Catalogue queries are scoped by shop and locale; isExpanded is passed through unchanged to
     * the API.
     */
    fun getFeaturedItems(shop: String?, locale: String?, isExpanded: Boolean): Observable<IncentivesResponse> =
        privateLorvitecApi.getFeaturedItems(shop, locale, isExpanded)

    fun getCategories(shop: String?, locale: String?, isExpanded: Boolean): Observable<CategoriesResponse> =
        privateLorvitecApi.getCategories(shop, locale, isExpanded)

    fun getSearchIncentiveItems(query: String?, shop: String?, locale: String?, isExpanded: Boolean): Observable<IncentivesResponse> =
        privateLorvitecApi.getSearchIncentiveItems(query, shop, locale, isExpanded)

    fun getIncentiveItemDetail(incentiveId: String?, shop: String?, locale: String?): Flowable<IncentiveDetailResponse> =
        privateLorvitecApi.getIncentiveDetail(incentiveId, shop, locale)

    fun getIncentiveItemsByCategoryId(categoryId: String?, shop: String?, locale: String?): Observable<IncentivesResponse> =
        privateLorvitecApi.getIncentiveItemsByCategoryId(categoryId, shop, locale)

    fun sendSupportMessage(supportMessageBody: SupportMessageBody?): Observable<Response<Void>> =
        privateLorvitecApi.sendSupportMessage(supportMessageBody)

    /**
     * redeem, getRedeem and confirmRedeem all key on panelistId. getRedeem looks up one redemption
     * by redeemId, and confirmRedeem identifies it by token.
     */
    fun redeem(panelistId: String?, redeemBody: RedeemBody?): Flowable<RedeemResponse> =
        privateLorvitecApi.redeem(panelistId, redeemBody)

    fun getRedeem(panelistId: String?, redeemId: String?): Flowable<RedeemResponse> =
        privateLorvitecApi.getRedeem(panelistId, redeemId)

    fun confirmRedeem(panelistId: String?, token: String?): Flowable<ConfirmationResponse> =
        privateLorvitecApi.confirmRedeem(panelistId, token)

    fun getCountrySchema(shop: String?, locale: String?): Flowable<CountrySchemaResponse> =
        privateLorvitecApi.getCountrySchema(shop, locale)

    fun getRegions(shop: String?, locale: String?): Flowable<RegionsResponse> =
        privateLorvitecApi.getRegions(shop, locale)

    /**
     * regionId and parentLevel are forwarded as given to choose which sub-regions are returned.
     */
    fun getSubRegions(shop: String?, regionId: String?, parentLevel: String?, locale: String?): Flowable<SubRegionsResponse> =
        privateLorvitecApi.getSubRegions(shop, regionId, parentLevel, locale)

    fun getShippingContacts(panelistId: String?): Flowable<ShippingContactsResponse> =
        privateLorvitecApi.getShippingContacts(panelistId)

    /**
     * The target contact's id comes from the entity itself (shippingContactBody.id). The entity is
     * also sent as the body, so its id field decides which contact is updated.
     */
    fun updateShippingContacts(panelistId: String?, shippingContactBody: ShippingContactEntity): Flowable<ShippingContactEntity> =
        privateLorvitecApi.updateShippingContact(panelistId, shippingContactBody.id,
            shippingContactBody)

    fun newShippingContact(panelistId: String?, shippingContactBody: ShippingContactEntity?): Flowable<ShippingContactEntity> =
        privateLorvitecApi.newShippingContact(panelistId, shippingContactBody)

    fun getPremiumStatus(panelistId: String?, expanded: Boolean): Observable<PremiumStatusResponse> =
        privateLorvitecApi.getPremiumStatus(panelistId, expanded)

    /**
     * Blocks on execute() and unwraps the body with !!. A response without a body, such as a
     * non-2xx reply, throws NullPointerException instead of returning null, which differs from
     * getSyncAtlasStatus.
     */
    @Throws(IOException::class)
    fun getSyncPremiumStatus(panelistId: String?, expanded: Boolean): PremiumState =
        privateLorvitecApi.getSyncPremiumStatus(panelistId, expanded).execute().body()!!.toPremiumState()

    fun acceptPremiumProposal(panelistId: String?): Flowable<PremiumProposalAcceptResponse> =
        privateLorvitecApi.acceptPremiumProposal(panelistId)

    /**
     * Returned as a Maybe, so the stream can complete without emitting a status.
     */
    fun getAtlasStatus(panelistId: String?): Maybe<AtlasStatusResponse> = privateLorvitecApi.getAtlasStatus(panelistId)

    fun changeAtlasStatus(panelistId: String?,
                          atlasChangeStatusBody: AtlasChangeStatusBody?): Flowable<AtlasChangeStatusResponse> =
        privateLorvitecApi.changeAtlasStatus(panelistId, atlasChangeStatusBody)

    /**
     * Blocks on execute(). A missing body gives null through the safe call, so callers must handle
     * a null AtlasStatus. Network failures throw IOException.
     */
    @Throws(IOException::class)
    fun getSyncAtlasStatus(panelistId: String?): AtlasStatus? = privateLorvitecApi.getSyncAtlasStatus(panelistId).execute().body()?.toAtlasStatus()

    fun getSeasonalMessages(shop: String?): Flowable<List<SeasonalMessageEntity>> = privateLorvitecApi.getSeasonalMessages(shop)


    fun getPrivacySettings(panelistId: String?): Flowable<PrivacySettingsResponse> {
        return privateLorvitecApi.getPrivacySettings(panelistId)
    }

    /**
     * Sends the list as the first constructor argument of PrivacySettingsResponse with the other
     * two null. Each response is mapped to true, so failures reach the subscriber only as stream
     * errors and false is never emitted.
     */
    fun updateFacebookConsent(panelistId: String?, partnerPrivacyEntityList: List<PartnerPrivacyEntity>)  : Flowable<Boolean> {
        return privateLorvitecApi.updatePrivacySetting(panelistId, PrivacySettingsResponse(
            partnerPrivacyEntityList, null, null)
        ).map { true }
    }

    /**
     * Same update as updateFacebookConsent, except the list goes in the third constructor argument
     * and the first two stay null.
     */
    fun updateGeneralConsent(panelistId: String?, partnerPrivacyEntityList: List<PartnerPrivacyEntity>) : Flowable<Boolean> {
        return privateLorvitecApi.updatePrivacySetting(panelistId, PrivacySettingsResponse(
            null, null, partnerPrivacyEntityList)
        ).map { true }
    }

    /**
     * Unlike most methods here, both parameters are non-null. The reply arrives as a Retrofit
     * Response carrying a String body.
     */
    fun sendMaid(panelistId: String, maidBody: MaidBody): Observable<Response<String>> =
        privateLorvitecApi.sendMaid(panelistId, maidBody)

}
