package com.ralsadex.atomic.common;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private static final String TAG = "ZipUtils";

    private static final String APK_EXTENSION = ".apk";
    private static final String DEX_EXTENSION = ".dex";
    private static final String SO_EXTENSION = ".so";
    private static final String ZIP_EXTENSION = ".zip";

    private static final int MAX_RETRY_COUNT = 3;

    private static final Map<String, ReentrantLock> lockMap = new ConcurrentHashMap<>();

    /**
     * Copies the APK into "<name>_res.zip" beside it, leaving out .dex and .so entries. It returns
     * that path, or null when the input file does not exist or every attempt failed.
     */
    public static String rmDexAndSoFromApk(String inputFilePath) {
        File apkFile = new File(inputFilePath);
        Log.d(TAG, "The provided file:" + inputFilePath);
        if (!apkFile.exists()) {
            Log.d(TAG, "The provided file:" + inputFilePath + " does not exist.");
            return null;
        }
        String apkName = apkFile.getName();
        // The file name must contain ".apk". For example, /data/app/demo.apk gives "demo", and the
        // output is /data/app/demo_res.zip.
        apkName = apkName.substring(0, apkName.lastIndexOf(APK_EXTENSION));
        String outputFilePath = apkFile.getParent() + File.separator + apkName + "_res" + ZIP_EXTENSION;
        Log.d(TAG, "The split res file:" + outputFilePath);
        // There is one lock per output path, so calls for the same APK run one at a time instead
        // of writing the same zip together.
        ReentrantLock lock = lockMap.computeIfAbsent(outputFilePath, key -> new ReentrantLock());
        boolean success = true;
        try {
            lock.lock();
            int tryCount = 0;
            // The zip is rebuilt only while FileUtils.isValid rejects it, and at most three times.
            // An output that is already valid is reused untouched.
            while (!FileUtils.isValid(outputFilePath) && tryCount < MAX_RETRY_COUNT) {
                Log.d(TAG, "remove dex file try count:" + tryCount);
                // Any leftover output from an earlier attempt is removed before rewriting.
                new File(outputFilePath).delete();
                // The file streams close on every path. A failed attempt leaves on disk only what
                // was already flushed, as before.
                try (FileInputStream fis = new FileInputStream(apkFile);
                     FileOutputStream fos = new FileOutputStream(outputFilePath)) {
                    ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));

                    ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));

                    ZipEntry entry;
                    byte[] buffer = new byte[1024];
                    int len;

                    while ((entry = zis.getNextEntry()) != null) {
                        String entryName = entry.getName();
                        // 跳过包含 ../ 的条目，防止路径遍历
                        if (entryName.contains("../")) {
                            Log.e(TAG, "removeDexFromApk: entryName contains ../, skipping entry: " + entryName);
                            continue;
                        }
                        if (entryName.endsWith(DEX_EXTENSION) || entryName.endsWith(SO_EXTENSION)) {
                            continue;
                        }

                        // Only the name is copied into the new entry, so the output stream's
                        // default method applies and stored source entries need no size or CRC
                        // preset.
                        ZipEntry newEntry = new ZipEntry(entryName);
                        zos.putNextEntry(newEntry);

                        // The read returns -1 at the end of the current entry, not the end of the
                        // archive.
                        while ((len = zis.read(buffer)) != -1) {
                            zos.write(buffer, 0, len);
                        }

                        zos.closeEntry();
                    }
                    zis.close();
                    zos.close();
                    success = true;
                    FileUtils.removeMD5Cache(outputFilePath);
                } catch (Exception e) {
                    // A later successful attempt sets this back to true.
                    success = false;
                    Log.e(TAG, "removeDexFromApk retry index:" + tryCount + " ,error:" + e.getMessage());
                    e.printStackTrace();
                }
                tryCount++;
            }
        } catch (Exception e) {
            success = false;
            Log.e(TAG, "removeDexFromApk error:" + e.getMessage());
        } finally {
            // The output is deleted only if the last attempt failed.
            if (!success) {
                new File(outputFilePath).delete();
            }

            // Unlocking in finally releases the lock even when an attempt throws.
            // The lock stays in the map, so a caller that already holds it or waits on it shares
            // it with every later caller for this APK.
            lock.unlock();
        }

        Log.d(TAG, "removeDexFromApk finish,split res file:" + outputFilePath);

        return success ? outputFilePath : null;
    }
}
