package com.talsazo.hrd.databinding

import android.app.Application
import android.view.LayoutInflater
import com.talsazo.hrd.R
import com.talsazo.hrd.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivitySplashscreenBindingTest {

    @Test
    fun inflatesTheSplashLayoutWithTheIdsResourceIdsPins() {
        val binding = ActivitySplashscreenBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertEquals(ResourceIds.id.imgSplashScreen, R.id.imgSplashScreen)
        assertEquals(R.id.imgSplashScreen, binding.imgSplashScreen.id)
        assertEquals(R.id.progressBar, binding.progressBar.id)
    }
}
