/*
 * Runs the callback at once when every permission is held; otherwise toasts the reason and
 * launches the system request through the activity's result registry.
 */
package utils;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Asks for runtime permissions, telling the user why, and runs a callback once they are answered.
 * The callback runs whatever the answer: it checks what it needs itself.
 */
public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void request(ComponentActivity activity, String reason, Runnable onAnswered, String... permissions) {
        // One missing permission makes granted false; an empty list leaves it true and runs the
        // callback at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onAnswered.run();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionRequester",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Registered without a lifecycle owner, the key is never released
                    // automatically, so it is unregistered here before the callback runs.
                    launcher[0].unregister();
                    onAnswered.run();
                });
        launcher[0].launch(permissions);
    }
}
