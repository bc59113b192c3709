/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback of the XXPermissions library (not served by
 * the Maven registry): the callback of XXPermissions.request, with the members the app calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that are granted; allGranted when none was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the permissions that are refused. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
