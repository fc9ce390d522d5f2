package com.torreno.pokey.presentation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the vendor screen where the user lets the app start on its own (auto-start or background
 * launch), on the device makers that add such a screen.
 */
public class AutoStartPermissionHelper {

    private static AutoStartPermissionHelper instance;

    /**
     * Package and activity of each known vendor screen, tried in this order.
     */
    private static final String[][] AUTO_START_SCREENS = {
        {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
        {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
        {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
        {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
        {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
        {"com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"},
        {"com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"},
        {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
        {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"},
        {"com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
        {"com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"},
        {"com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
        {"com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"}
    };

    private AutoStartPermissionHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AutoStartPermissionHelper getInstance() {
        if (instance == null) {
            instance = new AutoStartPermissionHelper();
        }
        return instance;
    }

    /**
     * Returns true once one vendor screen has been opened, false when none exists on this device.
     */
    public boolean getAutoStartPermission(Context context) {
        // The loop stops at the first screen that opens, so table order decides which screen a
        // device with several matching entries shows.
        for (String[] screen : AUTO_START_SCREENS) {
            Intent intent = new Intent()
                .setComponent(new ComponentName(screen[0], screen[1]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A missing component raises ActivityNotFoundException and a blocked one raises
            // SecurityException. The catch below takes both, along with anything else thrown.
            try {
                context.startActivity(intent);
                // True means the screen was launched, not that the user allowed anything there.
                return true;
            } catch (Exception e) {
                // Not on this device (or not exported): try the next one.
            }
        }
        return false;
    }
}
