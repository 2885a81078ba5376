package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/** Stand-in for the maker's base library. */
public class XXPermissionManager {

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPersmissionsWithoutRepeat(FragmentActivity activity, boolean showSetting, boolean finishOnDeny, PermissionListener listener, String... permissions) {
        activity.getActivityResultRegistry().register("permissions", new ActivityResultContracts.RequestMultiplePermissions(),
                result -> listener.requestResult(!result.containsValue(false))).launch(permissions);
    }

    public interface PermissionListener {
        void requestResult(boolean success);
    }
}
