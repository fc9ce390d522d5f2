/*
 * Volley request for a JSON array that carries a session cookie in both directions. Each response
 * whose Set-Cookie header mentions JSESSIONID is handed to the application controller to be saved.
 * Each outgoing request reads the stored "sessionId" preference and sends it as the Cookie header.
 * The response body is decoded as UTF-8 and parsed into a JSONArray, with cache metadata taken
 * from the response headers.
 */
package com.torreno.pokey.connection.volley;

import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.torreno.pokey.ApplicationController;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequest extends com.android.volley.toolbox.JsonArrayRequest {

    /** Key for the cookie var in the response */
    private static final String KEY_SET_COOKIE = "Set-Cookie";

    /** Key for the cookies in the request */
    private static final String KEY_COOKIE = "Cookie";

    /**
     * A Set-Cookie value must contain this marker before it is saved; other cookies in responses
     * are ignored.
     */
    private static final String KEY_COOKIE_JSESSIONID = "JSESSIONID";

    public JsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener){
        super(url, listener, errorListener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        Response<JSONArray> result;

        String cookie = response.headers.get(KEY_SET_COOKIE);
        if(cookie != null && cookie.contains(KEY_COOKIE_JSESSIONID)) {
            ApplicationController.getInstance().saveCookie(cookie);
        }

        // Encoding and JSON failures both become a ParseError, so the error listener receives them
        // instead of the success listener.
        try {
            String jsonString = new String(response.data, "UTF-8");
            result = Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JSONException je) {
            result = Response.error(new ParseError(je));
        }

        return result;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map replaces the parent's headers, so the request carries only the Cookie entry
        // or no headers at all.
        Map<String,String> headers = new HashMap<String, String>();

        SharedPreferences prefs = ApplicationController.getInstance().getSharedPreferences();
        String cookie = prefs.getString("sessionId","");
        // A missing preference falls back to the empty default and is skipped, so no Cookie header
        // is added.
        if(!cookie.equals("")) {
            headers.put(KEY_COOKIE, cookie);
        }

        return headers;
    }

}
