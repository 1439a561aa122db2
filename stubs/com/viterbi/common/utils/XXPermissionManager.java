// Stand-in for the maker's base library (com.viterbi.common): runtime permissions behind a confirm popup.
package com.viterbi.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean cancelable,
                                                               String title, String message, boolean showPrompts,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showConfirm, cancelable, title, message,
                showPrompts, prompts, listener, permissions);
    }

    /**
     * Reports true at once when every permission is held. Otherwise shows the popup (title,
     * message and, with showPrompts, the prompt of each requested permission), then asks the
     * system and reports whether all were granted. Cancelling the popup reports false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showConfirm, boolean cancelable,
                                                               String title, String message, boolean showPrompts,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        String[] needed = effective(activity, permissions);
        if (isGranted(activity, needed)) {
            listener.requestResult(true);
            return;
        }
        if (!showConfirm) {
            request(activity, needed, listener);
            return;
        }
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        if (showPrompts && prompts != null) {
            Set<String> shown = new LinkedHashSet<>();
            for (String permission : permissions) {
                String prompt = prompts.get(permission);
                if (!TextUtils.isEmpty(prompt) && shown.add(prompt)) text.append("\n\n").append(prompt.trim());
            }
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, title, text, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request(activity, needed, listener);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : effective(context, permissions)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Asks through the activity's result registry, so no hook in the caller is needed. */
    private static void request(Activity activity, String[] permissions, PermissionListener listener) {
        if (!(activity instanceof ComponentActivity)) {
            listener.requestResult(isGranted(activity, permissions));
            return;
        }
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "vtb_permissions_" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (holder[0] != null) holder[0].unregister();
                    listener.requestResult(isGranted(activity, permissions));
                });
        holder[0] = launcher;
        launcher.launch(permissions);
    }

    /**
     * The storage permissions as the running system knows them: writing needs no permission from
     * Android 10 on (saves go through the media store), and from Android 13 on, apps targeting it
     * read images with READ_MEDIA_IMAGES.
     */
    private static String[] effective(Context context, String[] permissions) {
        Set<String> out = new LinkedHashSet<>();
        int target = context.getApplicationInfo().targetSdkVersion;
        for (String permission : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                continue;
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && target >= Build.VERSION_CODES.TIRAMISU) {
                out.add(Manifest.permission.READ_MEDIA_IMAGES);
                continue;
            }
            out.add(permission);
        }
        return out.toArray(new String[0]);
    }
}
