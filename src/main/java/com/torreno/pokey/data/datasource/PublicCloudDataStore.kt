/*
 * Wraps the unauthenticated API. Most methods return the API's RxJava streams unchanged. Login is
 * the exception: it runs synchronously and maps the response to a domain Login. The token refresh
 * hands back an unexecuted Retrofit Call, so the caller chooses how it runs.
 */
package com.torreno.pokey.data.datasource

import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi
import com.torreno.pokey.data.entity.LogErrorBody
import com.torreno.pokey.data.entity.feedback.FeedbackStatsEntity
import com.torreno.pokey.data.entity.mappers.toLogin
import com.torreno.pokey.data.requests.LoginInfoBody
import com.torreno.pokey.data.responses.IncentiveFeedbackResponse
import com.torreno.pokey.data.responses.ShopsResponse
import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.domain.model.login.Login
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response

class PublicCloudDataStore(private val publicLorvitecApi: PublicLorvitecApi) {

    /**
     * Runs the login call through executeHttp on the current thread and converts the nullable body
     * with toLogin, so it must not be called on a thread that cannot block.
     */
    fun loginPanelistSync(loginInfoBody: LoginInfoBody?): Login {
        return publicLorvitecApi
                .loginPanelistCall(loginInfoBody)
                .executeHttp().body().toLogin()
    }

    /**
     * Returns the Call without running it; nothing is sent until the caller invokes execute() or
     * enqueue().
     */
    fun refreshToken(loginInfoBody: LoginInfoBody?) : Call<LoginResponse?> {
        return publicLorvitecApi.getRefreshCookie(loginInfoBody)
    }

    fun getIncentiveFeedback(incentiveId: String?, page: Int, size: Int, shop: String?): Flowable<IncentiveFeedbackResponse> =
            publicLorvitecApi.getIncentiveFeedback(incentiveId, page, size, shop)

    fun getIncentiveFeedbackStats(incentiveId: String?, shop: String?): Flowable<FeedbackStatsEntity> =
            publicLorvitecApi.getIncentiveFeedbackStats(incentiveId, shop)

    fun shops(): Observable<ShopsResponse> = publicLorvitecApi.shops()

    fun logError(logErrorBody: LogErrorBody?): Observable<Response<Void>> = publicLorvitecApi.logError(logErrorBody)
}
