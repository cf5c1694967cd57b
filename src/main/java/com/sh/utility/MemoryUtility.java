/*
 * Reports system memory figures from ActivityManager and the app's remaining heap, all in bytes,
 * and empties the app cache directory. Each system figure comes from a new MemoryInfo filled at
 * that call, so values are never cached between calls.
 */
package com.sh.utility;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;

/**
 * 内存信息，单位为字节；系统内存每次调用时重新读取
 */
public class MemoryUtility {
    private final ActivityManager activityManager;

    public MemoryUtility(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info;
    }

    /** 系统可用内存 */
    public long getSystemAvailableMemorySize() { return memoryInfo().availMem; }

    /** 系统低内存阈值 */
    public long getMemoryThreshold() { return memoryInfo().threshold; }

    /** 系统是否处于低内存 */
    public boolean isLowMemory() { return memoryInfo().lowMemory; }

    /** 应用堆上限减去已用的堆 */
    public long getMemoryLimitResidue() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is total minus free. For example, max 256 MB, total 64 MB and free 16 MB give
        // 256 − 48 = 208 MB left.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

    /** 清空应用缓存目录，目录本身保留 */
    public void clearAppCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a plain file, which is what ends the recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            // Contents go first because File.delete fails on a directory that still has entries.
            file.delete();
        }
    }
}
