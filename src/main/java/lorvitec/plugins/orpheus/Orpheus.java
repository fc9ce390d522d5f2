/*
 * Bridges a Cordova web layer to native Android features. execute maps each action name from
 * JavaScript to a handler, and every handler answers through the CallbackContext it is given.
 * Credentials are mapped with Gson, encrypted by the CredentialsManager built in initialize, and
 * written to or read from a content provider whose URI comes from a string resource.
 * fetchAllPreferences decrypts one shared preferences entry with the same manager. Other actions
 * drive the SDK singleton returned by Fluzo.getInstance, check or request permissions, and report
 * on or open the app's notification settings.
 */
package lorvitec.plugins.orpheus;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import capacitor.cordova.android.plugins.R;

import com.fluzo.sdk.Fluzo;
import com.fluzo.sdk.InitializeListener;
import com.fluzo.sdk.RequestListener;
import com.google.gson.Gson;
import com.torreno.shared.CredentialsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Orpheus extends CordovaPlugin {
    /**
     * Tag sent with the permission request in requestMandatoryPermissions so that a result can be
     * matched to that request.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 12345678;
    private static final String PREF_NAME = "MyPreferences";
    /**
     * Built once in initialize from a key in the string resources. saveCredentials,
     * getSavedCredentials and fetchAllPreferences all share it, so each reads values encrypted
     * with the same key.
     */
    private CredentialsManager credentialsManager;
    /**
     * Used as the ContentValues key on insert and as the column looked up on query, so both sides
     * must use the same name.
     */
    private static final String CREDENTIALS_COLUMN = "credentials";
    /**
     * One Gson instance handles every conversion between JSON text and Credentials objects in this
     * class.
     */
    private final Gson gson = new Gson();

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The key comes from a string resource, so every instance of the plugin in the app builds
        // its manager from the same key.
        String secretKey = cordova.getContext().getString(R.string.key_version_1);
        credentialsManager = new CredentialsManager(secretKey);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Each known action returns true once its handler has run, and the handler reports success
        // or error itself. Some handlers report later from an SDK listener. An unknown action
        // falls through to return false, which Cordova treats as an unrecognised action.
        switch (action) {
            case "saveCredentials":
                saveCredentials(args, callbackContext);
                return true;
            case "getSavedCredentials":
                getSavedCredentials(callbackContext);
                return true;
            case "checkMandatoryPermissions":
                checkMandatoryPermissions(callbackContext);
                return true;
            case "requestMandatoryPermissions":
                requestMandatoryPermissions(callbackContext);
                return true;
            case "isListening":
                isListening(callbackContext);
                return true;
            case "stopListening":
                stopListening(callbackContext);
                return true;
            case "startListening":
                startListening(callbackContext);
                return true;
            case "switchToNotificationSettings":
                switchToNotificationSettings(callbackContext);
                return true;
            case "isRemoteNotificationsEnabled":
                // Sent as the text "true" or "false", not as a JSON object like the other status
                // actions.
                callbackContext.success(String.valueOf(isRemoteNotificationsEnabled()));
                return true;
            case "setUserMetaData":
                // Only checks that an argument exists. setUserMetadata checks the required fields.
                if (args.length() > 0) {
                    setUserMetadata(args, callbackContext);
                } else {
                    callbackContext.error("Invalid arguments for setUserMetaData.");
                }
                return true;
            case "getUser":
                getUser(callbackContext);
                return true;
            case "stopService":
                stopService(callbackContext);
                return true;
            case "isRunningService":
                isRunningService(callbackContext);
                return true;
            case "startService":
                startService(callbackContext);
                return true;
            case "init":
                initializePlugin(args, callbackContext);
                return true;
            // The JavaScript caller must send this action name exactly as spelled here.
            case "removeSharePrefrancesContent":
                removeSharePrefrancesContent(callbackContext);
                return true;
            case "fetchAllPreferences":
                fetchAllPreferences(callbackContext);
                return true;

        }
        return false;
    }

    /**
     * Reads from the "com.torreno.pokey_preferences" file, not PREF_NAME. Only the user info
     * entry is encrypted, and it is returned as a nested JSON object.
     */
    public void fetchAllPreferences(CallbackContext callbackContext) {
        Context context = cordova.getContext();
        // This is not the file named by PREF_NAME. removeSharePrefrancesContent clears an entry in
        // this same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torreno.pokey_preferences", Context.MODE_PRIVATE);
        JSONObject allPreferences = new JSONObject();
        try {
            // Decrypt and fetch USER_INFO_KEY
            String encryptedKey = "userInfoKey";
            // A null default means an absent entry skips decryption, and the result then has no
            // USER_INFO_KEY field.
            String encryptedValue = sharedPreferences.getString(encryptedKey, null);
            if (encryptedValue != null) {
                String decryptedValue = credentialsManager.decrypt(encryptedValue);
                // The decrypted text must be a JSON object. If it is not, the JSONException goes
                // to the catch and the whole call fails, so the other preferences are not returned
                // either.
                JSONObject userInfo = new JSONObject(decryptedValue);
                allPreferences.put("USER_INFO_KEY", userInfo);
            }
            // Other preferences
            String[] preferenceKeys = {"userInfoPanelist", "atlasStatus", "lastLocale"};
            // Parallel to preferenceKeys: the stored key at index i is renamed to readableKeys[i].
            // For example, a stored "atlasStatus" appears as USER_ATLAS_STATUS_PREFERENCE, so both
            // arrays must keep the same length and order.
            String[] readableKeys = {"USER_INFO_PANELIST", "USER_ATLAS_STATUS_PREFERENCE", "USER_LOCALE_PREFERENCE"};
            for (int i = 0; i < preferenceKeys.length; i++) {
                String key = preferenceKeys[i];
                // The empty default means a missing key and an empty stored string are both left
                // out of the result.
                String value = sharedPreferences.getString(key, "");
                if (!value.isEmpty()) {
                    allPreferences.put(readableKeys[i], value);
                }
            }
            callbackContext.success(allPreferences);
        } catch (Exception e) {
            // Every failure gives the same message, including a decrypt failure, bad JSON, or a
            // stored value that is not a String.
            callbackContext.error("Error processing preferences");
        }
    }

    /**
     * Removes only the user info entry. The panelist, status and locale keys read by
     * fetchAllPreferences stay in the file.
     */
    public void removeSharePrefrancesContent(CallbackContext callbackContext) {
        Context context = cordova.getContext();
        SharedPreferences pref = context.getSharedPreferences(
                "com.torreno.pokey_preferences",
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = pref.edit();
        // commit returns true when the write succeeds, including when the key was already absent.
        boolean isRemoved = editor.remove("userInfoKey").commit(); // Use commit() for synchronous operation
        if (isRemoved) {
            callbackContext.success("Logged out and USER_INFO_KEY removed");
        } else {
            callbackContext.error("Error removing USER_INFO_KEY");
        }
    }

    /**
     * Expects args[0] to be the service URL and args[1] the API key. Any further arguments are
     * ignored.
     */
    private void initializePlugin(JSONArray args, CallbackContext callbackContext) {
        try {
            if (args.length() > 1 ) {
                String url = args.getString(0);
                String apiKey = args.getString(1);
                Fluzo fluzo = Fluzo.getInstance(cordova.getActivity());
                // The reply is sent later from this listener, so execute has already returned by
                // the time the caller hears back.
                fluzo.initialize(url, apiKey, new InitializeListener() {
                    @Override
                    public void fluzoWasInitialized() {
                        fluzo.setDebug(true);
                        fluzo.setCredentials(url, apiKey);
                        // Reads back what was just stored. Arrays.toString renders it as "[a, b]",
                        // or as "null" if the array is null.
                        String[] credentials =  fluzo.getCredentials();
                        callbackContext.success("Service is Running = "+ Arrays.toString(credentials));
                    }

                    @Override
                    public void fluzoCouldNotBeInitialized() {
                        callbackContext.error("Fluzo SDK could not be initialized");
                    }
                });

            } else {
                callbackContext.error("Expected two non-empty arguments for initialize.");
            }
        } catch (JSONException e) {
            callbackContext.error("JSON error: " + e.getMessage());
        }
    }

    private void startService(CallbackContext callbackContext) {
        try {
            Fluzo.getInstance(cordova.getActivity()).startService();
            JSONObject result = new JSONObject();
            // The running flag is read right after startService returns, so it shows the SDK's
            // state at that moment.
            result.put("isStartService", Fluzo.getInstance(cordova.getActivity()).isRunning());
            callbackContext.success(result);
        } catch (Exception e) {
            callbackContext.error("Error starting service: " + e.getMessage());
        }
    }

    private void stopService(CallbackContext callbackContext) {
        try {
            Fluzo.getInstance(cordova.getActivity()).stopService();
            JSONObject result = new JSONObject();
            // Negated, so true means the SDK reports it is no longer running.
            result.put("isStopService", !Fluzo.getInstance(cordova.getActivity()).isRunning());
            callbackContext.success(result);
        } catch (Exception e) {
            callbackContext.error("Error stopping service: " + e.getMessage());
        }
    }

    private void isRunningService(CallbackContext callbackContext) {
        try {
            JSONObject result = new JSONObject();
            result.put("isRunningService", Fluzo.getInstance(cordova.getActivity()).isRunning());
            callbackContext.success(result);
        } catch (JSONException e) {
            callbackContext.error("Error checking service status: " + e.getMessage());
        }
    }

    private void getUser(CallbackContext callbackContext) {
        try {
            JSONObject user = new JSONObject();
            // With org.json, putting a null value removes the key, so a null from the SDK leaves
            // metadata or userId out of the reply.
            user.put("metadata", Fluzo.getInstance(cordova.getActivity()).getUserMetadata());
            user.put("userId", Fluzo.getInstance(cordova.getActivity()).getUserId());
            callbackContext.success(user);
        } catch (JSONException e) {
            callbackContext.error("Error retrieving user information: " + e.getMessage());
        }
    }

    private void setUserMetadata(JSONArray args, CallbackContext callbackContext) {
        try {
            // Throws JSONException if the first argument is not a JSON object, which leads to the
            // parse error message.
            JSONObject metadata = args.getJSONObject(0);
            // optString returns "" for a missing key, so a missing field and an empty field both
            // fail the check below.
            String panelistId = metadata.optString("panelistId");
            String panelistCountry = metadata.optString("panelistCountry");
            String applicationVersion = metadata.optString("applicationVersion");

            if (panelistId.isEmpty() || panelistCountry.isEmpty() || applicationVersion.isEmpty()) {
                callbackContext.error("Invalid parameter values.");
            } else {
                // The whole object is passed on as JSON text, including any keys beyond the three
                // checked. The reply comes later from the listener.
                Fluzo.getInstance(cordova.getActivity()).setUserMetadata(metadata.toString(), new RequestListener() {
                    @Override
                    public void onSuccess() {
                        callbackContext.success("User metadata updated successfully.");
                    }

                    @Override
                    public void onFailure() {
                        callbackContext.error("Error updating user metadata.");
                    }
                });
            }
        } catch (JSONException e) {
            callbackContext.error("Error parsing user metadata: " + e.getMessage());
        }
    }

    private boolean isRemoteNotificationsEnabled() {
        Context context = cordova.getActivity().getApplicationContext();
        // Reports the app-wide notification switch, not the state of any single channel.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager.areNotificationsEnabled();
    }

    private void switchToNotificationSettings(CallbackContext callbackContext) {
        try {
            Context context = cordova.getActivity().getApplicationContext();
            Intent intent = new Intent();
            String packageName = context.getPackageName();
            // API 26 added a per-app notification settings screen that takes the package as an
            // extra. Older versions open the app details page instead, using a "package:" URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + packageName));
            }
            // Started from the activity, so no new-task flag is needed. Success means the intent
            // was sent, not that the user changed anything.
            cordova.getActivity().startActivity(intent);
            callbackContext.success("Notification settings opened.");
        } catch (Exception e) {
            callbackContext.error("Error opening notification settings: " + e.getMessage());
        }
    }

    private void startListening(CallbackContext callbackContext) {
        try {
            Fluzo.getInstance(cordova.getActivity()).startListening();
            JSONObject result = new JSONObject();
            // The flag is read right after startListening returns, so it reflects the SDK's state
            // at that moment.
            result.put("isStartListening", Fluzo.getInstance(cordova.getActivity()).isListening());
            callbackContext.success(result);
        } catch (JSONException e) {
            callbackContext.error("Error starting listening: " + e.getMessage());
        }
    }

    private void stopListening(CallbackContext callbackContext) {
        try {
            Fluzo.getInstance(cordova.getActivity()).stopListening();
            JSONObject result = new JSONObject();
            // Negated, so true means the SDK reports it is no longer listening.
            result.put("isStopListening", !Fluzo.getInstance(cordova.getActivity()).isListening());
            callbackContext.success(result);
        } catch (Exception e) {
            callbackContext.error("Error stopping listening: " + e.getMessage());
        }
    }

    private void isListening(CallbackContext callbackContext) {
        try {
            JSONObject result = new JSONObject();
            result.put("isListening", Fluzo.getInstance(cordova.getActivity()).isListening());
            callbackContext.success(result);
        } catch (JSONException e) {
            callbackContext.error("Error checking listening status: " + e.getMessage());
        }
    }

    private void requestMandatoryPermissions(CallbackContext callbackContext) {
        // Begins with INTERNET, and on API 29 (Q) and above ACCESS_BACKGROUND_LOCATION is added.
        // On API 28 the array is {INTERNET}; on API 29 it is {INTERNET,
        // ACCESS_BACKGROUND_LOCATION}.
        String[] mandatoryPermissionsAndroid = {Manifest.permission.INTERNET};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mandatoryPermissionsAndroid = Arrays.copyOf(mandatoryPermissionsAndroid, mandatoryPermissionsAndroid.length + 1);
            mandatoryPermissionsAndroid[mandatoryPermissionsAndroid.length - 1] = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        }
        // Only INTERNET decides the branch. When it is granted, success is sent without looking at
        // background location.
        if (ActivityCompat.checkSelfPermission(cordova.getActivity(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(cordova.getActivity(), mandatoryPermissionsAndroid, REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            callbackContext.success("All mandatory permissions are granted.");
        }
    }

    private void saveCredentials(JSONArray args, CallbackContext callbackContext) {
        try {
            // Rejects a missing argument list, an empty list, or a JSON null first argument before
            // any parsing.
            if (args == null || args.length() == 0 || args.isNull(0)) {
                callbackContext.error("Invalid credentials. JSON object is null.");
                return;
            }
            JSONObject jsonObject = args.getJSONObject(0);
            // Round-tripping through Credentials keeps only the fields Gson can map onto that
            // class. Unknown keys are dropped before encryption.
            Credentials credentials = gson.fromJson(jsonObject.toString(), Credentials.class);
            String encryptedCredentials = credentialsManager.encrypt(gson.toJson(credentials));
            ContentValues values = new ContentValues();
            values.put(CREDENTIALS_COLUMN, encryptedCredentials);
            String providerUri = cordova.getContext().getString(R.string.provider_uri_base);
            // ContentResolver.insert returns the new row's URI, or null when the provider did not
            // insert.
            Uri insertedUri = cordova.getActivity().getContentResolver().insert(Uri.parse(providerUri), values);
            if (insertedUri != null) {
                callbackContext.success("Credentials saved successfully.");
            } else {
                callbackContext.error("Failed to save credentials. Content Provider returned null URI.");
            }
        } catch (Exception e) {
            callbackContext.error("Error saving credentials: " + e.getMessage());
        }
    }

    private void getSavedCredentials(CallbackContext callbackContext) {
        // Declared outside the try so that the finally block can close it.
        Cursor cursor = null;
        try {
            String providerUri = cordova.getContext().getString(R.string.provider_uri_base);
            Uri uri = Uri.parse(providerUri);
            cursor = cordova.getActivity().getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read. A null cursor or an empty result gives the "No saved
            // credentials found" error.
            if (cursor != null && cursor.moveToFirst()) {
                String encryptedCredentials = cursor.getString(cursor.getColumnIndex(CREDENTIALS_COLUMN));
                String decryptedCredentialsJson = credentialsManager.decrypt(encryptedCredentials);
                // Decrypts and maps the value through Credentials again, so the reply has the same
                // field set as what saveCredentials stores.
                Credentials credentials = gson.fromJson(decryptedCredentialsJson, Credentials.class);
                callbackContext.success(new JSONObject(gson.toJson(credentials)));
            } else {
                callbackContext.error("No saved credentials found.");
            }
        } catch (Exception e) {
            callbackContext.error("Error retrieving credentials: " + e.getMessage());
        } finally {
            // Runs on every path, including errors, so the cursor is always released.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Unlike requestMandatoryPermissions, this checks each permission on its own and names the
     * missing ones. On API 29 with only INTERNET granted, the error reads "Missing permissions:
     * [android.permission.ACCESS_BACKGROUND_LOCATION]".
     */
    private void checkMandatoryPermissions(CallbackContext callbackContext) {
        List<String> missingPermissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(cordova.getActivity(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.INTERNET);
        }
        // Background location is a separate permission only from API 29, so it is checked only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(cordova.getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        if (missingPermissions.isEmpty()) {
            callbackContext.success("All permissions are granted.");
        } else {
            callbackContext.error("Missing permissions: " + missingPermissions.toString());
        }
    }
}
