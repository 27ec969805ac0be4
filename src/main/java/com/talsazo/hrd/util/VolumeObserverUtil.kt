/*
 * Watches the media stream volume and calls back while it is below a percentage of its maximum.
 * setMaxVolume must run first to cache that maximum. observeVolumeChanges checks once at once,
 * then rechecks on every system settings change, and for an AppCompatActivity unregisters on
 * destroy.
 */
package com.talsazo.hrd.util

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a single observer; calling observeVolumeChanges again unregisters the old one before
 * registering the new one.
 */
object VolumeObserverUtil {
    /**
     * Holds the callback and context of the latest observeVolumeChanges call.
     */
    private var volumeObserver: ContentObserver? = null
    /**
     * While this is still 0 the target is 0, so isVolumeBelowPercent always returns false.
     */
    private var maxVolume = 0
    
    fun setMaxVolume(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    }

    fun isVolumeBelowPercent(context: Context, percent: Int): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        
        // maxVolume คำนวณไว้ใน setMaxVolume() แล้ว
        val targetVolume = (maxVolume * (percent / 100.0)).toInt()
        
        // Return false ถ้า percent ไม่อยู่ในช่วง 1-100
        if (percent <= 0 || percent > 100) {
            return false
        }
        
        return currentVolume < targetVolume
    }
    
    fun observeVolumeChanges(context: Context,soundPercent : Int, callback: () -> Unit) {
        // Check ทันทีเมื่อเรียกฟังก์ชัน
        if (isVolumeBelowPercent(context, soundPercent)) {
            callback()
        }
        
        unregisterObserver(context)
        val handler = Handler(context.mainLooper)
        
        volumeObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                if (isVolumeBelowPercent(context, soundPercent)) {
                    callback()
                }
            }
        }
        
        // Descendants are included, so any change under the system settings URI triggers a
        // recheck.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver!!
        )
        
        // Auto unregister when context destroyed
        if (context is AppCompatActivity) {
            // Other context types keep the observer until unregisterObserver is called.
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    unregisterObserver(context)
                }
            })
        }
    }
    
    fun unregisterObserver(context: Context) {
        volumeObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
            volumeObserver = null
        }
    }
}
