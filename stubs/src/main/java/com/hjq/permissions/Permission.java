/*
 * Stand-in for com.hjq.permissions.Permission of the XXPermissions library (not served by the Maven
 * registry): the permission names the app asks for.
 */
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";

    private Permission() {
    }
}
