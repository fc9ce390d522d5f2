/*
 * Holds the fields of a login request, all as strings. It combines the user's credentials and app
 * details from the builder with device data read from Android's Build class at construction time.
 * The builder collects caller-supplied values and fetches a notification token as soon as it is
 * created. build then passes the builder to the private constructor, which converts numeric values
 * to strings and stamps the login time, and the getters expose the stored values.
 */
package com.torreno.pokey.data.requests;

import android.os.Build;

import com.torreno.pokey.data.datasource.FirebaseTokenProvider;

@SuppressWarnings("unused")
public class LoginInfoBody {
    private String applicationName;
    private String login;
    private String password;
    private String versionName;
    private String versionCode;
    private String screenWidth;
    private String screenHeight;
    private String installationId;
    private String notificationToken;
    private String lastLoginTimestamp;
    private String manufacturer;
    private String model;
    private String platform;
    private String os;
    private String maid;

    /**
     * Leaves every field null; only the builder path fills them.
     */
    public LoginInfoBody() {
    }

    /**
     * String values not set on the builder stay null, while unset int values become "0", since
     * Integer.toString(0) gives "0". For example, screenWidth(1080) with no screenHeight call
     * gives "1080" and "0".
     */
    private LoginInfoBody(LoginInfoBodyBuilder loginInfoBodyBuilder) {
        this.login = loginInfoBodyBuilder.email;
        this.password = loginInfoBodyBuilder.password;
        this.manufacturer = Build.BRAND;
        this.model = Build.MODEL;
        this.platform = "ANDROID";
        // SDK_INT is the device's integer API level, stored as its decimal string.
        this.os = Integer.toString(Build.VERSION.SDK_INT);
        this.versionName = loginInfoBodyBuilder.versionName;
        this.versionCode = Integer.toString(loginInfoBodyBuilder.versionCode);
        this.screenWidth = Integer.toString(loginInfoBodyBuilder.screenWidth);
        this.screenHeight = Integer.toString(loginInfoBodyBuilder.screenHeight);
        this.installationId = loginInfoBodyBuilder.installationId;
        this.notificationToken = loginInfoBodyBuilder.token;
        // Seconds since the epoch, truncated by integer division and taken when build runs rather
        // than when the request is sent; 12345 ms would give "12".
        this.lastLoginTimestamp = Long.toString(System.currentTimeMillis()/1000);
        this.maid = loginInfoBodyBuilder.maid;
        // The application name is a fixed constant, independent of anything set on the builder.
        this.applicationName = "LORVITEC";
    }

    public String getScreenHeight() {
        return screenHeight;
    }

    public String getPlatform() {
        return platform;
    }

    public String getOs() {
        return os;
    }

    public String getModel() {
        return model;
    }

    public String getScreenWidth() {
        return screenWidth;
    }

    public String getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getLogin() {
        return login;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public String getPassword() {
        return password;
    }

    public String getMaid() {
        return maid;
    }

    public String getApplicationName() {
        return applicationName;
    }

    @Deprecated
    public static class LoginInfoBodyBuilder {
        private String email;
        private String password;
        private String versionName;
        private int versionCode;
        private int screenWidth;
        private int screenHeight;
        private String installationId;
        final String token;
        private String maid;
        private String applicationName;


        /**
         * The token is fetched once, here, and is final, so a builder reused for several builds
         * sends the same token each time. None of the setters check their input.
         */
        public LoginInfoBodyBuilder() {
            FirebaseTokenProvider firebaseTokenProvider = new FirebaseTokenProvider();
            this.token = firebaseTokenProvider.getToken();
        }

        public LoginInfoBodyBuilder email(String email) {
            this.email = email;
            return this;
        }

        public LoginInfoBodyBuilder password(String password) {
            this.password = password;
            return this;
        }

        public LoginInfoBodyBuilder versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public LoginInfoBodyBuilder versionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public LoginInfoBodyBuilder screenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public LoginInfoBodyBuilder screenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
            return this;
        }

        public LoginInfoBodyBuilder installationId(String installationId) {
            this.installationId = installationId;
            return this;
        }

        public LoginInfoBodyBuilder maid(String maid) {
            this.maid = maid;
            return this;
        }

        /**
         * Each call creates a new LoginInfoBody from the builder's current values, so setters
         * called afterwards do not change bodies already built.
         */
        public LoginInfoBody build() {
            return new LoginInfoBody(this);
        }

    }
}
