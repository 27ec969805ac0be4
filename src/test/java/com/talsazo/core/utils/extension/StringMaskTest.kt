package com.talsazo.core.utils.extension

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringMaskTest {

    @Test
    fun masksEmailAndPhoneUnderTheAppsManifest() {
        // The package name shows the app manifest still applies even though the plain Application
        // class replaces the app's own.
        assertEquals("com.talsazo.hrd", RuntimeEnvironment.getApplication().packageName)
        assertEquals("jxxn@talsazo.com", "john@talsazo.com".hideFormatEmail())
        assertEquals("XXX-XXX-5678", "0812345678".hideFormatPhone())
    }
}
