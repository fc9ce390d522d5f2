/*
 * Cookie names and HTTP header names shared by the network layer.
 */
package com.torreno.pokey.data.network.connection;

/**
 * Constants
 */

public class Constants {
    /**
     * RetrofitAuthenticator matches Set-Cookie values by this prefix, so it must equal the cookie
     * name the server sends.
     */
    public static final String JSESSIONID = "JSESSIONID";
    public static final String JSESSIONID_COOKIE = "sessionCookie";
    public static final String AWSELB = "AWSELB";
    public static final String AWSELB_COOKIE = "awselb_sessionCookie";

    public static final String COOKIE = "Cookie";
    public static final String SET_COOKIE_HEADER = "Set-Cookie";
}
