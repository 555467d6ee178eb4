/*
 * Stand-in for EasyAndroid's PermissionAlwaysDenyNotifier (not served here): told of the permissions
 * denied for good; goSetting opens the app's settings page, cancel ends the request as refused.
 */
package com.haoge.easyandroid.easy;

import android.app.Activity;

public abstract class PermissionAlwaysDenyNotifier {
    Runnable settings;
    Runnable cancel;

    public abstract void onAlwaysDeny(String[] permissions, Activity activity);

    public void goSetting(Activity activity) {
        settings.run();
    }

    public void cancel(Activity activity) {
        cancel.run();
    }
}
