package app.log;

import android.util.Log;

import org.json.JSONArray;

/**
 * Logging helpers of the audio recorder; messages are its short error codes.
 */
public class Log2 {

    /**
     * Every message goes out under this one tag, so filtering logcat by it shows them all.
     */
    private static final String TAG = "Log2";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * A null array counts as empty.
     */
    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
