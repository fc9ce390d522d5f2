// Stand-in for android.security.advancedprotection.AdvancedProtectionManager, a platform class of
// Android 16 (API 36) that the API 35 android-all jar this build compiles and runs against lacks.
// PokeyUtils reaches it only on API 36 and later, so under API 35 it is never called.
package android.security.advancedprotection;

public class AdvancedProtectionManager {

    public boolean isAdvancedProtectionEnabled() {
        // This stub always gives false, unlike the platform class, which reports the device's
        // setting.
        return false;
    }
}
