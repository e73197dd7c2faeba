/*
 * Each Builder gathers permissions, texts and callbacks; request either runs granted at once or,
 * possibly after a rationale dialog, hands the missing permissions to ask, which files the builder
 * in pending under a fresh request code. The activity must forward its permission answers to the
 * static onRequestPermissionsResult, which takes the builder back out of pending and runs exactly
 * one outcome. pending and nextRequestCode are shared by all builders.
 */
package lib.common.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: what is already granted runs onGranted at once; otherwise the
 * system is asked, after a rationale dialog when enabled and the system says one is due. The
 * answer comes back through the activity's onRequestPermissionsResult to onRequestPermissionsResult
 * here. A refusal runs onDenied, after the permanently-denied message when the system will not ask
 * again.
 */
public class PermissionUtils {

    /**
     * Builders awaiting an answer, keyed by request code; an entry stays until an answer with its
     * code arrives.
     */
    public static final SparseArray<Builder> pending = new SparseArray<>();
    /**
     * Incremented on every ask, so each request gets its own code: the first is 4100, the next
     * 4101.
     */
    public static int nextRequestCode = 4100;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Hands a permission answer to the request that asked; answers to other requests are ignored.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Builder builder = pending.get(requestCode);
        if (builder == null) {
            return;
        }
        // Removed before any callback runs, so a second answer with the same code finds nothing
        // and returns.
        pending.remove(requestCode);
        boolean permanentlyDenied = false;
        // Starts false when the arrays differ in length, so an empty grantResults for one asked
        // permission counts as not granted.
        boolean granted = grantResults.length == permissions.length;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A refused permission the system no longer offers a rationale for marks the whole
                // answer permanently denied; one such permission is enough.
                permanentlyDenied |= !activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (granted) {
            builder.granted.run();
        } else if (permanentlyDenied && builder.permanentlyDeniedMessage != null) {
            new AlertDialog.Builder(activity)
                    .setMessage(builder.permanentlyDeniedMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(dialog -> builder.denied.run())
                    .show();
        } else {
            builder.denied.run();
        }
    }

    public static class Builder {
        public final Activity activity;
        /**
         * Defaults are no permissions and callbacks that do nothing, so request with nothing set
         * just runs the empty granted.
         */
        public String[] permissions = new String[0];
        public boolean rationale;
        public String rationaleMessage;
        public int[] rationaleIcons;
        public String permanentlyDeniedMessage;
        public Runnable granted = () -> { };
        public Runnable denied = () -> { };

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Explains the request in a dialog first when the system says the user should be told why.
         */
        public Builder enableRationale() {
            rationale = true;
            return this;
        }

        public Builder withRationale() {
            return enableRationale();
        }

        /**
         * The rationale text, with the first icon shown beside it.
         */
        public Builder setRationale(String message, int[] icons) {
            rationaleMessage = message;
            rationaleIcons = icons;
            return this;
        }

        public Builder setPermanentlyDeniedMessage(String message) {
            permanentlyDeniedMessage = message;
            return this;
        }

        public Builder onGranted(Runnable granted) {
            this.granted = granted;
            return this;
        }

        public Builder onDenied(Runnable denied) {
            this.denied = denied;
            return this;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            boolean explain = false;
            for (String permission : permissions) {
                // Only permissions not yet granted are asked for; explain turns true if the system
                // wants a rationale for any of them.
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                    explain |= activity.shouldShowRequestPermissionRationale(permission);
                }
            }
            // Everything already granted, including an empty permissions array, runs granted
            // without asking or filing anything in pending.
            if (missing.isEmpty()) {
                granted.run();
                return;
            }
            String[] asked = missing.toArray(new String[0]);
            if (rationale && explain) {
                // Shown only when enableRationale was called and explain is set; OK goes on to
                // ask, while Cancel runs denied without asking, and a null message falls back to a
                // general text.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                        .setMessage(rationaleMessage != null ? rationaleMessage : "This feature needs your permission.")
                        .setPositiveButton(android.R.string.ok, (d, which) -> ask(asked))
                        .setNegativeButton(android.R.string.cancel, (d, which) -> denied.run());
                // Only the first icon is used; a null or empty array leaves the dialog without
                // one.
                if (rationaleIcons != null && rationaleIcons.length > 0) {
                    dialogBuilder.setIcon(rationaleIcons[0]);
                }
                dialogBuilder.show();
            } else {
                ask(asked);
            }
        }

        public void ask(String[] asked) {
            int requestCode = nextRequestCode++;
            // Filed before asking, so the answer can find this builder by its code.
            pending.put(requestCode, this);
            activity.requestPermissions(asked, requestCode);
        }
    }
}
