/*
 * Static helpers that each pass one call straight through to a platform method on a background
 * download service or a gallery permission fragment, so callers reach these framework calls
 * through one overloaded name, m, chosen purely by argument types.
 */
package com.xy.okio;

import android.app.Notification;
import android.app.NotificationChannel;

import com.shenghe.backgrounddownload.BackgroundDownloadService;
import com.yasirkula.unity.NativeGalleryPermissionFragment;

public final class Okio$$ExternalSyntheticApiModelOutline0 {
    /**
     * Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission.
     */
    public static int m(BackgroundDownloadService backgroundDownloadService, String permission) {
        return backgroundDownloadService.checkSelfPermission(permission);
    }

    /**
     * NotificationChannel exists only from API 26.
     */
    public static NotificationChannel m(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Flags choose whether the ongoing notification is removed or detached when foreground state
     * ends.
     */
    public static void m(BackgroundDownloadService backgroundDownloadService, int flags) {
        backgroundDownloadService.stopForeground(flags);
    }

    /**
     * This overload carries the foreground service type, which only newer platform levels accept.
     */
    public static void m(BackgroundDownloadService backgroundDownloadService, int id, Notification notification, int foregroundServiceType) {
        backgroundDownloadService.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * The user's answer comes back through the fragment's onRequestPermissionsResult, tagged with
     * requestCode.
     */
    public static void m(NativeGalleryPermissionFragment nativeGalleryPermissionFragment, String[] permissions, int requestCode) {
        nativeGalleryPermissionFragment.requestPermissions(permissions, requestCode);
    }

    public static boolean m(NativeGalleryPermissionFragment nativeGalleryPermissionFragment, String permission) {
        return nativeGalleryPermissionFragment.shouldShowRequestPermissionRationale(permission);
    }
}
