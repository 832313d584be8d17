// Stand-in for OnPermissionCallback (com.github.getActivity:XXPermissions), which no registry serves: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/** Hears the outcome of a permission request. */
public interface OnPermissionCallback {

    /** Some or all of the permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; doNotAskAgain when the system will not ask the user again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
