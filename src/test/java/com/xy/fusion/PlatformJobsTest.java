/*
 * Checks MainActivity's platform-facing calls: the praise flow through XYSdk, the screen size and
 * notch report of GetMobileConfig, device property checks, Build facts, memory figures and cache
 * clearing, and the Okio$$ExternalSyntheticApiModelOutline0 helpers against a service and a
 * fragment. Results are read from Unity callbacks through GameTestBase, or from Robolectric
 * shadows. The praise steps depend on order, because XYSdk keeps whether an image was submitted
 * and whether the gift was taken.
 */
package com.xy.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Insets;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.sh.xymoshen.UnityGame;
import com.shenghe.backgrounddownload.BackgroundDownloadService;
import com.xy.okio.Okio$$ExternalSyntheticApiModelOutline0;
import com.yasirkula.unity.NativeGalleryPermissionFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.FileOutputStream;

public class PlatformJobsTest extends GameTestBase {

    @Test
    public void praiseRewardsFollowWhatThisRunDid() throws Exception {
        // Nothing has been submitted yet in this run, so the status is "0".
        activity.getPraiseStatus("o1");
        JSONObject status = last(UnityGame.CALLBACK_GETPRAISESTATUS);
        assertFalse(status.getBoolean("isSubmitImage"));
        assertEquals("0", status.getString("status"));

        // The gift is refused before any image has been submitted.
        activity.getPraiseGift("u1", "s1", "r1", "R1", "S1", "9", "0");
        assertFalse(last(UnityGame.CALLBACK_GETPRAISEGIFT).getBoolean("result"));
        // An empty uid is refused, and the image is not marked as submitted.
        activity.submitPraiseImage("", "s1", "r1", "R1", "S1", "9", "0");
        assertFalse(last(UnityGame.CALLBACK_SUBMITPRAISEIMAGE).getBoolean("result"));
        activity.submitPraiseImage("u1", "s1", "r1", "R1", "S1", "9", "0");
        assertTrue(last(UnityGame.CALLBACK_SUBMITPRAISEIMAGE).getBoolean("result"));

        activity.getPraiseStatus("o1");
        assertTrue(last(UnityGame.CALLBACK_GETPRAISESTATUS).getBoolean("isSubmitImage"));
        activity.getPraiseGift("u1", "s1", "r1", "R1", "S1", "9", "0");
        JSONObject gift = last(UnityGame.CALLBACK_GETPRAISEGIFT);
        // The first gift after a submitted image succeeds, with an empty errorMsg.
        assertTrue(gift.getBoolean("result"));
        assertEquals("", gift.getString("errorMsg"));
        activity.getPraiseGift("u1", "s1", "r1", "R1", "S1", "9", "0");
        // A second gift is refused because it was already taken.
        assertFalse(last(UnityGame.CALLBACK_GETPRAISEGIFT).getBoolean("result"));

        activity.getPraiseLinkUrl();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The activity wraps the store link in a chooser. The link holds the package name and the
        // channel "xy".
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("market://details?id=com.xy.fusion&channel=xy", view.getDataString());
    }

    @Test
    public void mobileConfigGivesRealSizeAndNotchOfADevice() throws Exception {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        JSONObject config = new JSONObject(activity.GetMobileConfig());
        assertEquals(real.widthPixels, config.getInt("realWidth"));
        assertEquals(real.heightPixels, config.getInt("realHeight"));
        // With Robolectric's default properties this gives true. The overrides below make a new
        // activity give false.
        assertTrue(activity.readSysProperty());

        ShadowSystemProperties.override("gsm.version.baseband", "M8998-2.0");
        ShadowSystemProperties.override("ro.build.flavor", "phone-user");
        ShadowSystemProperties.override("ro.product.board", "msm8998");
        ShadowSystemProperties.override("ro.board.platform", "msm8998");
        ShadowSystemProperties.override("ro.hardware", "qcom");
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (String feature : new String[] {PackageManager.FEATURE_CAMERA_ANY, PackageManager.FEATURE_CAMERA_FLASH,
                PackageManager.FEATURE_BLUETOOTH}) {
            shadowOf(packageManager).setSystemFeature(feature, true);
        }
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds every sensor type constant from TYPE_ACCELEROMETER (1) to TYPE_GRAVITY (9).
        for (int type = Sensor.TYPE_ACCELEROMETER; type <= Sensor.TYPE_GRAVITY; type++) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        // A second activity is built so that it starts with the overridden properties, ABI,
        // features and sensors in place.
        MainActivity device = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(device.readSysProperty());
        device.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        // Insets with no cutout give a notch height of 0.
        assertEquals(0, new JSONObject(device.GetMobileConfig()).getInt("notchHeight"));
        // A right-edge cutout: right safe inset 88 and a right bounding rect 88 px wide (320 −
        // 232), so notchHeight is expected to be 88.
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 0, 88, 0), null, null, new Rect(232, 0, 320, 80), null);
        device.getWindow().getDecorView().dispatchApplyWindowInsets(
                new WindowInsets.Builder().setDisplayCutout(cutout).build());
        assertEquals(88, new JSONObject(device.GetMobileConfig()).getInt("notchHeight"));
        // Reads the property as overridden above.
        assertEquals("msm8998", device.getSystemPropertie("ro.product.board"));
    }

    @Test
    public void deviceFactsComeFromBuildAndManifest() {
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setModel("M2102");
        ShadowBuild.setBrand("Brand");
        assertEquals("15", activity.getSystemVersion());
        assertEquals("M2102", activity.getSystemModel());
        assertEquals("Brand", activity.getDeviceBrand());
        // Expected to come from the manifest rather than from Build.
        assertEquals("2.0.1", activity.getAARVersion());
    }

    @Test
    public void memoryFactsComeFromActivityManagerAndCacheIsCleared() throws Exception {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 512 << 20 bytes = 512 MiB (536,870,912); the threshold is 64 MiB.
        info.availMem = 512L << 20;
        info.threshold = 64L << 20;
        info.lowMemory = true;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        assertEquals(512L << 20, activity.SystemAvaialbeMemorySize());
        assertEquals(64L << 20, activity.getMemoryThreshold());
        assertTrue(activity.isLowMemory());
        // Only a sign check: the heap ceiling exceeds the heap in use.
        assertTrue(activity.getMemoryLimitResidue() > 0);

        File nested = new File(activity.getCacheDir(), "bundles/a.bin");
        assertTrue(nested.getParentFile().mkdirs());
        new FileOutputStream(nested).close();
        activity.clearAppCache();
        // Both the file and its "bundles" folder are gone, but the cache directory itself remains.
        assertEquals(0, activity.getCacheDir().list().length);
    }

    @Test
    public void platformCallOutlinesReachServiceAndFragment() {
        BackgroundDownloadService service = Robolectric.setupService(BackgroundDownloadService.class);
        // The check reports denied until the application is granted CAMERA.
        assertEquals(PackageManager.PERMISSION_DENIED, Okio$$ExternalSyntheticApiModelOutline0.m(service, Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, Okio$$ExternalSyntheticApiModelOutline0.m(service, Manifest.permission.CAMERA));

        // Returns the channel it built, with the given id.
        assertEquals("downloads", Okio$$ExternalSyntheticApiModelOutline0.m("downloads", "Downloads",
                NotificationManager.IMPORTANCE_LOW).getId());
        Notification notification = new Notification.Builder(service, "downloads").build();
        // Starts the service in the foreground with notification id 7, of the data-sync type.
        Okio$$ExternalSyntheticApiModelOutline0.m(service, 7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        Okio$$ExternalSyntheticApiModelOutline0.m(service, Service.STOP_FOREGROUND_REMOVE);
        assertTrue(shadowOf(service).isForegroundStopped());

        NativeGalleryPermissionFragment fragment = new NativeGalleryPermissionFragment();
        // commitNow attaches the fragment at once, so its permission request goes through the
        // activity.
        activity.getFragmentManager().beginTransaction().add(fragment, "gallery").commitNow();
        Okio$$ExternalSyntheticApiModelOutline0.m(fragment, new String[] {Manifest.permission.READ_MEDIA_IMAGES}, 3);
        // Robolectric records a permission request as an activity started for result, with the
        // permission names in this extra.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // The two-argument fragment overload gives false for a permission that was only requested.
        assertFalse(Okio$$ExternalSyntheticApiModelOutline0.m(fragment, Manifest.permission.READ_MEDIA_IMAGES));
    }
}
