/*
 * Declares the Retrofit interface for calls that take no panelist id: the shop list, login, paged
 * incentive feedback and its star statistics, and remote error logging. Two methods,
 * loginPanelistCall and getRefreshCookie, build the identical POST to 3/mobile/auth/login with the
 * same body type, and both return a Call.
 */
package com.torreno.pokey.data.datasource.interfaces;

import com.torreno.pokey.data.entity.LogErrorBody;
import com.torreno.pokey.data.entity.feedback.FeedbackStatsEntity;
import com.torreno.pokey.data.requests.LoginInfoBody;
import com.torreno.pokey.data.responses.IncentiveFeedbackResponse;
import com.torreno.pokey.data.responses.ShopsResponse;
import com.torreno.pokey.data.responses.login.LoginResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PublicLorvitecApi {

    @GET("1/shops")
    Observable<ShopsResponse> shops();

    @POST("3/mobile/auth/login")
    @Headers({"Content-Type: application/json"})
    retrofit2.Call<LoginResponse> loginPanelistCall(@Body LoginInfoBody info);

    /**
     * page and size are primitives, so both are always in the query; shop is dropped when null.
     */
    @GET("1/incentives/{incentiveId}/feedback")
    Flowable<IncentiveFeedbackResponse> getIncentiveFeedback(
            @Path("incentiveId") String incentiveId,
            @Query("page") int page,
            @Query("size") int size,
            @Query("shop") String shop
    );

    /**
     * Wrapped in Response, so a rejected log upload arrives as an item with its status code rather
     * than as an error.
     */
    @POST("1/mobile/logging/log")
    @Headers({"Content-Type: application/json"})
    Observable<Response<Void>> logError(@Body LogErrorBody info);

    @POST("3/mobile/auth/login")
    @Headers({"Content-Type: application/json"})
    Call<LoginResponse> getRefreshCookie(@Body LoginInfoBody info);

    @GET("1/incentives/{incentiveId}/feedback-stats")
    Flowable<FeedbackStatsEntity> getIncentiveFeedbackStats(
            @Path("incentiveId") String incentiveId,
            @Query("shop") String shop
    );
}
