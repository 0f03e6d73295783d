// Stand-in for XXPermissions (com.hjq.permissions, not served on Maven Central): checks runtime
// permissions, asks for the missing ones through the activity's result registry, and opens the
// app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static int requests;
    private final Activity activity;
    private List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** The app's page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // This stub ignores the permissions and always opens the app details page, while
        // XXPermissions picks a settings page to suit them.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = getDenied(activity, permissions);
        if (missing.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + requests++, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> denied = getDenied(activity, permissions);
                    List<String> granted = new ArrayList<>(permissions);
                    granted.removeAll(denied);
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        boolean doNotAskAgain = false;
                        for (String permission : denied) {
                            doNotAskAgain |= !activity.shouldShowRequestPermissionRationale(permission);
                        }
                        callback.onDenied(denied, doNotAskAgain);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
