/*
 * Turns RxJava observer events into calls on a BaseView. Each emitted value goes to the subclass's
 * onSuccess, and completion hides the progress indicator. An error hides the indicator and then
 * calls one view method, chosen by the exception type or, for an HttpException, by its status
 * code. Subclasses supply onSuccess and may override handleLocalError to react to a 204 status.
 */
package com.torreno.pokey.domain

import com.torreno.pokey.R
import com.torreno.pokey.domain.exceptions.ForceUpdateException
import com.torreno.pokey.domain.exceptions.InvalidTokenException
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView

import io.reactivex.observers.DisposableObserver

import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

abstract class CallbackWrapper<T>(private val view: BaseView) : DisposableObserver<T>() {

    /**
     * Every error path reads the view through this reference. It cannot be cleared while the view
     * field still holds the same object, so get() returns the view for the observer's lifetime.
     */
    private val weakReference = WeakReference(view)

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    protected abstract fun onSuccess(t: T)

    override fun onError(throwable: Throwable) {
        // Progress is hidden before dispatching, so it ends even for statuses that have no branch
        // below.
        weakReference.get()!!.hideProgress()
        if (throwable is HttpException) {
            // A status with no branch, such as 404 or 409, only hides the progress indicator.
            when (throwable.code()) {
                BAD_REQUEST_HTTP_CODE -> weakReference.get()!!.showMessage("Bad Request")
                NOT_IMPLEMENTED_HTTP_CODE -> weakReference.get()!!.serverError(NOT_IMPLEMENTED_HTTP_CODE.toString())
                FORBIDDEN_HTTP_CODE -> weakReference.get()!!.forbiddenError()
                ERROR_SERVER_HTTP_CODE -> weakReference.get()!!.serverError(ERROR_SERVER_HTTP_CODE.toString())
                UNAVAILABLE_HTTP_CODE -> weakReference.get()!!.serverUnavailable()
                // 204 goes to the handleLocalError hook, which does nothing unless a subclass
                // overrides it.
                204 -> handleLocalError(204)
                else -> {
                }
            }
        } else if (throwable is SocketTimeoutException) {
            weakReference.get()!!.onTimeout()
        } else if (throwable is UnknownHostException) {
            weakReference.get()!!.onNetworkError()
        } else if (throwable is InvalidTokenException) {
            weakReference.get()!!.invalidTokenGoToLogin()
        } else if (throwable is ForceUpdateException) {
            weakReference.get()!!.updateNeeded()
        } else {
            // toString always yields text, so the view gets a message even when the throwable has
            // no localized message.
            val message = if (throwable.localizedMessage != null) {
                throwable.localizedMessage
            } else {
                throwable.toString()
            }
            weakReference.get()!!.showLorvitecMessage(message, R.drawable.ic_error)
        }
    }

    /**
     * Uses the same dispatch as onError except that 403 has no branch and only hides progress. It
     * is not an observer override, so a caller must invoke it explicitly.
     */
    fun onErrorWithOutForbidden(throwable: Throwable) {
        weakReference.get()!!.hideProgress()
        if (throwable is HttpException) {
            when (throwable.code()) {
                BAD_REQUEST_HTTP_CODE -> weakReference.get()!!.showMessage("Bad Request")
                NOT_IMPLEMENTED_HTTP_CODE -> weakReference.get()!!.serverError(NOT_IMPLEMENTED_HTTP_CODE.toString())
                ERROR_SERVER_HTTP_CODE -> weakReference.get()!!.serverError(ERROR_SERVER_HTTP_CODE.toString())
                UNAVAILABLE_HTTP_CODE -> weakReference.get()!!.serverUnavailable()
                204 -> handleLocalError(204)
                else -> {
                }
            }
        } else if (throwable is SocketTimeoutException) {
            weakReference.get()!!.onTimeout()
        } else if (throwable is UnknownHostException) {
            weakReference.get()!!.onNetworkError()
        } else if (throwable is InvalidTokenException) {
            weakReference.get()!!.invalidTokenGoToLogin()
        } else if (throwable is ForceUpdateException) {
            weakReference.get()!!.updateNeeded()
        } else {
            val message = if (throwable.localizedMessage != null) {
                throwable.localizedMessage
            } else {
                throwable.toString()
            }
            weakReference.get()!!.showLorvitecMessage(message, R.drawable.ic_error)
        }
    }

    override fun onComplete() {
        // Uses the direct view reference, which is the same object the weak reference holds.
        view.hideProgress()
    }

    open fun handleLocalError(code: Int){}

    /**
     * Returns the "message" field of a JSON response body. Reading the body consumes it. Any
     * failure, such as a body that is not JSON or lacks the field, yields the exception's message
     * or "Error".
     */
    private fun getErrorMessage(responseBody: ResponseBody): String{
        try {
            val jsonObject = JSONObject(responseBody.string())
            return jsonObject.getString("message")
        } catch (e: Exception) {
            return e.localizedMessage ?: "Error"
        }
    }


    companion object {

        /**
         * These status codes are compared against HttpException.code() in the error handlers
         * above.
         */
        const val BAD_REQUEST_HTTP_CODE = 400

        const val NOT_IMPLEMENTED_HTTP_CODE = 501

        const val FORBIDDEN_HTTP_CODE = 403

        const val ERROR_SERVER_HTTP_CODE = 500

        const val UNAVAILABLE_HTTP_CODE = 503

        const val NOT_FOUND = 404

        const val CONFLICT = 409
    }
}
