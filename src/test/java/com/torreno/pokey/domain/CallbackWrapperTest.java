/*
 * Builds an anonymous CallbackWrapper over a fake BaseView that records each view call as a
 * "name(args)" string, then feeds it one failure at a time through onError or
 * onErrorWithOutForbidden. shown creates a fresh wrapper and list for every case, so recorded
 * calls never carry over between cases. Each expected list starts with hideProgress(), so progress
 * is hidden before any failure-specific callback.
 */
package com.torreno.pokey.domain;

import static com.torreno.pokey.Fakes.fake;
import static com.torreno.pokey.Fakes.httpError;
import static org.junit.Assert.assertEquals;

import com.torreno.pokey.R;
import com.torreno.pokey.domain.exceptions.ForceUpdateException;
import com.torreno.pokey.domain.exceptions.InvalidTokenException;
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView;

import org.junit.Test;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/** How a failed call is shown on the screen that made it. */
public class CallbackWrapperTest {

    /**
     * When forbiddenLeftToCaller is true, the error goes through onErrorWithOutForbidden instead
     * of onError. onSuccess is empty because only failures are exercised here.
     */
    private static List<String> shown(Throwable error, boolean forbiddenLeftToCaller) {
        List<String> calls = new ArrayList<>();
        CallbackWrapper<String> wrapper = new CallbackWrapper<String>(fake(BaseView.class, calls)) {
            @Override
            protected void onSuccess(String value) {
            }
        };
        if (forbiddenLeftToCaller) {
            wrapper.onErrorWithOutForbidden(error);
        } else {
            wrapper.onError(error);
        }
        return calls;
    }

    @Test
    public void eachFailureReachesItsOwnViewCallbackAfterProgressIsHidden() {
        // A 400 shows the status text "Bad Request". 500 and 501 both reach serverError with their
        // code, and 503 reaches its own serverUnavailable callback.
        assertEquals(List.of("hideProgress()", "showMessage(Bad Request)"), shown(httpError(400, "{}"), false));
        assertEquals(List.of("hideProgress()", "forbiddenError()"), shown(httpError(403, "{}"), false));
        assertEquals(List.of("hideProgress()", "serverError(500)"), shown(httpError(500, "{}"), false));
        assertEquals(List.of("hideProgress()", "serverError(501)"), shown(httpError(501, "{}"), false));
        assertEquals(List.of("hideProgress()", "serverUnavailable()"), shown(httpError(503, "{}"), false));
        // A 404 has no callback of its own, so only the progress is hidden.
        assertEquals(List.of("hideProgress()"), shown(httpError(404, "{}"), false));
        assertEquals(List.of("hideProgress()", "onTimeout()"), shown(new SocketTimeoutException(), false));
        assertEquals(List.of("hideProgress()", "onNetworkError()"), shown(new UnknownHostException(), false));
        assertEquals(List.of("hideProgress()", "invalidTokenGoToLogin()"), shown(new InvalidTokenException(), false));
        assertEquals(List.of("hideProgress()", "updateNeeded()"), shown(new ForceUpdateException(), false));
        // A throwable that matches none of the cases above is shown with its own message and the
        // ic_error drawable id.
        assertEquals(List.of("hideProgress()", "showLorvitecMessage(disk full, " + R.drawable.ic_error + ")"),
                shown(new IllegalStateException("disk full"), false));
    }

    @Test
    public void withoutForbiddenA403IsLeftToTheCallerAndTheRestMapsAlike() {
        // Through onErrorWithOutForbidden a 403 only hides progress and calls nothing else, while
        // other failures map exactly as they do through onError.
        assertEquals(List.of("hideProgress()"), shown(httpError(403, "{}"), true));
        assertEquals(List.of("hideProgress()", "serverError(500)"), shown(httpError(500, "{}"), true));
        assertEquals(List.of("hideProgress()", "updateNeeded()"), shown(new ForceUpdateException(), true));
    }
}
