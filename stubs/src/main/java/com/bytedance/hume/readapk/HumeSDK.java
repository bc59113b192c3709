/*
 * Stand-in for com.bytedance.hume.readapk.HumeSDK (ByteDance's channel reader, not served by the
 * Maven registry). The real SDK reads the sub-channel written into the signed APK; this one reads
 * it from the app's manifest meta-data HUME_CHANNEL and answers "" when there is none.
 */
package com.bytedance.hume.readapk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("HUME_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("HUME_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no channel
        }
        return "";
    }
}
