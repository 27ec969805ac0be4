/*
 * Reports which storage and camera runtime permissions the app still has to request, using the
 * manifest declaration and the current grant state read through a Context. From API 33 (TIRAMISU)
 * the read and write checks report nothing required and the write list is empty. On those versions
 * isHaveExternalStoragePermission is always true and isHaveExternalStorageAndCameraPermission
 * depends on the camera check alone.
 */
package com.talsazo.hrd.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object RequestPermissionUtils {
    private var storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * The array itself is returned, so a caller that writes into it changes what later calls see.
     */
    fun storagePermissions(): Array<String> = storagePermissions

    fun storageWritePermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf()
        } else {
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private var storageReadPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun storageReadPermissions(): Array<String> = storageReadPermissions

    /**
     * Reads the app's own package info with GET_PERMISSIONS and scans requestedPermissions
     * ignoring case; a null or empty array or a NameNotFoundException yields false.
     */
    fun hasPermissionInManifest(context: Context, permissionName: String): Boolean {
        val packageName = context.packageName
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val declaredPermissions = packageInfo.requestedPermissions
            if (declaredPermissions != null && declaredPermissions.isNotEmpty()) {
                for (p in declaredPermissions) {
                    if (p.equals(permissionName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Treated as not declared
        }
        return false
    }

    /**
     * True only when CAMERA is declared in the manifest and not yet granted; an undeclared camera
     * permission gives false even though it is not granted.
     */
    fun isExplicitCameraPermissionRequired(context: Context): Boolean {
        return (hasPermissionInManifest(context, Manifest.permission.CAMERA) &&
                context.checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED)
    }

    fun isHaveExternalStorageAndCameraPermission(activity: Activity): Boolean {
        return !isReadExternalStoragePermissionsRequired(activity) &&
                !isWriteExternalStoragePermissionsRequired(activity) &&
                !isExplicitCameraPermissionRequired(activity)
    }

    fun isHaveExternalStoragePermission(activity: Activity): Boolean {
        return !isReadExternalStoragePermissionsRequired(activity) &&
                !isWriteExternalStoragePermissionsRequired(activity)
    }

    /**
     * Unlike the read and write checks, this has no API level guard.
     */
    fun isManageExternalPermissionsRequired(context: Context): Boolean = context.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    /**
     * Below API 33 this is true when the permission is not granted; from API 33 it is always
     * false, and the write check below follows the same rule.
     */
    fun isReadExternalStoragePermissionsRequired(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    fun isWriteExternalStoragePermissionsRequired(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
}
