/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.torreno.pokey;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torreno.pokey.permission.C2D_MESSAGE";
    }
}
