/*
 * Adds Fragment extensions that ask for read access to photos or audio and report the outcome
 * through one of two callbacks. Each call builds a new request and picks the permission by API
 * level. It calls onGranted only when every requested permission comes back granted, and onDenied
 * otherwise.
 */
package com.ralretia.vn.b1_project.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest

fun Fragment.requestReadPhotoFile(
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // Before API 33 (TIRAMISU), reading images needs READ_EXTERNAL_STORAGE; from API 33 on,
        // the media-specific READ_MEDIA_IMAGES is requested instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val request = permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).build()

            request.addListener(object :
                PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        onGranted.invoke()
                    } else {
                        onDenied.invoke()
                    }
                    // The listener detaches itself after handling a result, so later results on
                    // this request reach neither callback.
                    request.removeListener(this)
                }
            })
            // send() runs only after the listener is attached, so the result cannot arrive before
            // anything is listening.
            request.send()
        } else {
            val request = permissionsBuilder(
                Manifest.permission.READ_MEDIA_IMAGES
            ).build()

            request.addListener(object :
                PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {

                    if (result.allGranted()) {
                        onGranted.invoke()
                    } else {
                        onDenied.invoke()
                    }
                    request.removeListener(this)
                }
            })
            request.send()

        }
    }

/**
 * Follows the same flow as requestReadPhotoFile, but requests READ_MEDIA_AUDIO from API 33 on.
 * Below API 33 it requests the same READ_EXTERNAL_STORAGE as for photos, so one grant there covers
 * both.
 */
fun Fragment.requestReadAudioFile(
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val request = permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).build()

            request.addListener(object :
                PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        onGranted.invoke()
                    } else {
                        onDenied.invoke()
                    }
                    request.removeListener(this)
                }
            })
            request.send()
        } else {
            val request = permissionsBuilder(
                Manifest.permission.READ_MEDIA_AUDIO
            ).build()

            request.addListener(object :
                PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {

                    if (result.allGranted()) {
                        onGranted.invoke()
                    } else {
                        onDenied.invoke()
                    }
                    request.removeListener(this)
                }
            })
            request.send()

        }

}
