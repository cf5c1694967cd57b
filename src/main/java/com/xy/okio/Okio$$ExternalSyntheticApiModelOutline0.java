package com.xy.okio;

import android.app.Notification;
import android.app.NotificationChannel;

import com.shenghe.backgrounddownload.BackgroundDownloadService;
import com.yasirkula.unity.NativeGalleryPermissionFragment;

/**
 * Each overload forwards one platform call unchanged; callers must check the device API level
 * first, because these calls do not exist on older Android releases.
 */
public final /* synthetic */ class Okio$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int m(BackgroundDownloadService backgroundDownloadService, String str) {
        return backgroundDownloadService.checkSelfPermission(str);
    }

    /**
     * NotificationChannel exists only from API 26; the int argument is the channel importance.
     */
    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * The int form of stopForeground takes flags rather than a boolean.
     */
    public static /* synthetic */ void m(BackgroundDownloadService backgroundDownloadService, int i) {
        backgroundDownloadService.stopForeground(i);
    }

    /**
     * The three-argument startForeground, whose last int is the foreground service type, needs API
     * 29.
     */
    public static /* synthetic */ void m(BackgroundDownloadService backgroundDownloadService, int i, Notification notification, int i2) {
        backgroundDownloadService.startForeground(i, notification, i2);
    }

    public static /* synthetic */ void m(NativeGalleryPermissionFragment nativeGalleryPermissionFragment, String[] strArr, int i) {
        nativeGalleryPermissionFragment.requestPermissions(strArr, i);
    }

    public static /* synthetic */ boolean m(NativeGalleryPermissionFragment nativeGalleryPermissionFragment, String str) {
        return nativeGalleryPermissionFragment.shouldShowRequestPermissionRationale(str);
    }
}
