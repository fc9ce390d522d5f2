/*
 * Turns failures from network calls into values on a shared LiveData of common UI states that
 * screens observe. handleError sorts a throwable first by its type and then, for HTTP errors, by
 * status code. A 400 response body is parsed as JSON and handed to an overridable hook, and status
 * codes without a case go to a second hook. Subclasses change this behaviour by overriding those
 * hooks or handleError itself.
 */
package com.torreno.pokey.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torreno.pokey.domain.exceptions.ForceUpdateException
import com.torreno.pokey.domain.exceptions.InvalidTokenException
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.ShippingAddressState

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

abstract class CommonViewModel : ViewModel() {

    /**
     * Written with postValue, so handleError can be called from background threads such as an Rx
     * io scheduler, and observers receive the latest value on the main thread.
     */
    val commonStates = MutableLiveData<CommonStates>()

    companion object {
        const val BAD_REQUEST_HTTP_CODE = 400
        const val UNAVAILABLE_HTTP_CODE = 503
        const val FORBIDDEN_HTTP_CODE = 403
        const val NOT_FOUND_HTTP_CODE = 404
        const val ERROR_SERVER_HTTP_CODE = 500
        const val NOT_IMPLEMENTED_HTTP_CODE = 501
    }

    /**
     * Example: an HttpException with code 403 posts ForbiddenError, while a 409 has no case and
     * goes to handleLocalError(throwable, 409). Non-HTTP throwables are matched by class, so
     * subclasses of these exception types take the same branch.
     */
    open fun handleError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    BAD_REQUEST_HTTP_CODE -> handleBadRequestError(throwable.response()?.errorBody(), throwable)
                    UNAVAILABLE_HTTP_CODE -> commonStates.postValue(CommonStates.UnknownError(throwable.message()))
                    FORBIDDEN_HTTP_CODE -> commonStates.postValue(CommonStates.ForbiddenError)
                    NOT_FOUND_HTTP_CODE -> commonStates.postValue(CommonStates.Error(throwable, NOT_FOUND_HTTP_CODE))
                    ERROR_SERVER_HTTP_CODE -> commonStates.postValue(CommonStates.ServerError)
                    NOT_IMPLEMENTED_HTTP_CODE -> commonStates.postValue(CommonStates.Error(throwable, NOT_IMPLEMENTED_HTTP_CODE))
                    else -> handleLocalError(throwable, throwable.code())
                }
            }
            is SocketTimeoutException -> commonStates.postValue(CommonStates.TimeOutError)
            is UnknownHostException -> commonStates.postValue(CommonStates.NetworkError)
            is InvalidTokenException -> commonStates.postValue(CommonStates.InvalidTokenReopenApp)
            is ForceUpdateException -> commonStates.postValue(CommonStates.UpdateNeeded)
            else -> commonStates.postValue(ShippingAddressState.Error(throwable))
        }
    }

    /**
     * Hook for status codes without a case in handleError; its default body is empty, so those
     * errors post nothing unless a subclass overrides it.
     */
    open fun handleLocalError(httpException: HttpException, responseCode: Int) {
    }

    /**
     * If reading or parsing the body fails, or the JSON hook throws, the catch posts a generic
     * Error tagged with 400 instead.
     */
    private fun handleBadRequestError(errorBody: ResponseBody?, throwable: Throwable) {
        try {
            handleLocalError(JSONObject(errorBody?.string()))
        } catch (e: Exception) {
            commonStates.postValue(CommonStates.Error(throwable, BAD_REQUEST_HTTP_CODE))
        }
    }

    /**
     * Receives the parsed 400 error body; a JSONException thrown here is caught by
     * handleBadRequestError and becomes the generic 400 Error.
     */
    @Throws(JSONException::class)
    open fun handleLocalError(errorJson: JSONObject) {
    }
}
