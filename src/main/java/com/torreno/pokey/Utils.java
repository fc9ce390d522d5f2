/*
 * Gathers small static helpers the app calls from many places: e-mail validation, action-bar title
 * styling, app and device facts, timestamps, screen and density conversions, and typed getters and
 * setters for four keys in the shared preferences exposed by ApplicationController. Each
 * preference pair reads and writes the same key, so a value written by a setter is what the
 * matching getter returns later. Most lookups catch their own failures and return an empty string
 * or zero instead of throwing.
 */
package com.torreno.pokey;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * A null input is rejected without touching the pattern; any other input must match the
     * platform e-mail pattern as a whole, not just contain an address.
     */
    public final static boolean isEmailValid(CharSequence target) {
        if (target == null)
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The match is a case-sensitive substring test on either the manufacturer or the model, so a
     * model name that merely contains the text also counts.
     */
    private static boolean isManufacturer(String company) {
        return Build.MANUFACTURER.contains(company) || Build.MODEL.contains(company);
    }

    /***
     * For change font of title
     */
    public static void setActionBarTitle(Context mContext, ActionBar actionBar, String originalTitle, String font) {

        // The span covers the whole title, from index 0 to its length, so every character gets the
        // custom typeface.
        SpannableString titlefont = new SpannableString(originalTitle);
        titlefont.setSpan(new TypefaceSpan(mContext, font), 0, titlefont.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // On a device matched as "LG" running API level 16 (Jelly Bean), the plain string is set
        // and the typeface span is dropped; every other device gets the styled title.
        if (isManufacturer("LG") && (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.JELLY_BEAN)) {
            actionBar.setTitle(originalTitle);
        } else {
            actionBar.setTitle(titlefont);
        }
    }

    /**
     * The label is the application's label as resolved by the package manager, turned into a plain
     * string.
     */
    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getApplicationPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Formats the current instant in UTC with milliseconds and a literal 'Z' suffix, using the US
     * locale so digits are not localized; on any exception the empty string is returned.
     */
    public static String getUTCTimestamp() {

        String timestamp = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date netDate = new Date();
            timestamp = sdf.format(netDate);
        } catch(Exception e) {
        }
        return timestamp;
    }

    public static String getLocalTimestamp() {
        String timestamp = "";
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ",Locale.US);
            Date netDate = new Date();
            // The four-letter zone pattern can render the offset with a "GMT" prefix; removing
            // that text leaves only the numeric offset after the milliseconds.
            timestamp = sdf.format(netDate).replace("GMT", "");
            return timestamp;
        } catch(Exception ex){
            Log.d("GfkKeepAlive", "Exception parsing date: " + ex.toString());
            return "";
        }
    }

    /**
     * The advertising-id lookup is a blocking call; any failure, including a call from the main
     * thread, is logged and leaves the result as an empty string.
     */
    public static String getAdvertiserId(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            Log.d("GfkKeepAlive", "Error gathering Advertiser Id: " + e.toString());
        }
        String id = "";
        if (adInfo != null) {
            id = adInfo.getId();
        }
        return id;
    }

    /**
     * Returns the manifest version name, not the numeric version code; if the package lookup
     * fails, the stack trace is printed and the empty string is returned.
     */
    public static String getAppNameVersion(Context context) {
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Reads the version string stored under "currentVersion"; it defaults to the empty string
     * until the setter below is first called.
     */
    public static String getCurrentVersionCode(){
        return ApplicationController.getInstance().getSharedPreferences().getString("currentVersion", "");
    }

    public static void setCurrentVersionCode(String versionCode){
        SharedPreferences sharedPreferences = ApplicationController.getInstance().getSharedPreferences();
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putString("currentVersion", versionCode);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a getter called right after sees the new value.
        sharedPreferencesEditor.apply();
    }

    /**
     * The stored execution counter defaults to 0 when nothing has been written yet.
     */
    public static int getCounterExecutions(){
        return ApplicationController.getInstance().getSharedPreferences().getInt("counterExecutions", 0);
    }

    public static void setCounterExecutions(int counterExecutions){
        SharedPreferences sharedPreferences = ApplicationController.getInstance().getSharedPreferences();
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putInt("counterExecutions", counterExecutions);
        sharedPreferencesEditor.apply();
    }

    /**
     * Becomes true once the user has tapped the rate button in WhatsNewDialog; false until then.
     */
    public static boolean isOpenedGooglePlay(){
        return ApplicationController.getInstance().getSharedPreferences().getBoolean("openedGooglePlay", false);
    }

    public static void setOpenedGooglePlay(boolean openedGooglePlay){
        SharedPreferences sharedPreferences = ApplicationController.getInstance().getSharedPreferences();
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putBoolean("openedGooglePlay", openedGooglePlay);
        sharedPreferencesEditor.apply();
    }

    /**
     * Set to true by the same rate button, so it defaults to false until the store has been
     * opened.
     */
    public static boolean shouldSayThanks(){
        return ApplicationController.getInstance().getSharedPreferences().getBoolean("shouldSayThanks", false);
    }

    public static void setShouldSayThanks(boolean shouldSayThanks){
        SharedPreferences sharedPreferences = ApplicationController.getInstance().getSharedPreferences();
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putBoolean("shouldSayThanks", shouldSayThanks);
        sharedPreferencesEditor.apply();
    }

    /**
     * Comes from a boolean resource, so the value depends on which resource set the device
     * configuration selects.
     */
    public static boolean isSmartphone(Context context){
        return context.getResources().getBoolean(R.bool.isSmartphone);
    }


    /**
     * A null activity yields 0 rather than throwing; otherwise the height in pixels comes from the
     * default display's reported size.
     */
    public static int getScreenDeviceHeight(Activity activity) {
        if (activity==null) return 0;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Same lookup as the height method, returning the x dimension of the display size.
     */
    public static int getScreenDeviceWidth(Activity activity) {
        if (activity==null) return 0;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int convertDpToPixel(float dp, Context context){
        if (context==null) return 0;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the Android baseline density, so for example 10 dp on a 480 dpi screen gives
        // 10 × 3 = 30 px, rounded to the nearest int.
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    public static float convertPixelsToDp(float px, Context context){
        if (context==null) return 0;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The inverse of the dp conversion without rounding: 30 px on a 480 dpi screen gives 30 /
        // 3 = 10.0 dp; a null context gives 0.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

}
