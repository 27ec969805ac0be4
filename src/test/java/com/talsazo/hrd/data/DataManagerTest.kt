/*
 * Builds the DataManager through the application's Dagger component, then runs its calls against a
 * locally started stub backend and checks HTTP codes and parsed bodies. setUp must install the key
 * store provider and start the backend before the graph is built. tearDown stops the backend so
 * its port is free for the next test. The second test shows the session rule: a profile call is
 * refused until a successful login is followed by saveAccessLogin(true).
 */
package com.talsazo.hrd.data

import android.app.Application
import backendstub.StubBackend
import app.model.LoginRequest
import com.talsazo.hrd.di.component.DaggerApplicationComponent
import com.talsazo.hrd.di.module.ApplicationModule
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DataManager as the app's Dagger graph builds it, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataManagerTest {

    private lateinit var backend: StubBackend
    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        // install() adds the provider only when none named "AndroidKeyStore" is registered, so
        // calling it in every test adds it once per JVM.
        FakeAndroidKeyStore.install()
        // startBackend retries while the port is busy, for up to five minutes, so setUp can block
        // here.
        backend = startBackend()
        dataManager = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(RuntimeEnvironment.getApplication()))
            .build()
            .dataManager()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun configIsParsedFromTheBackend() {
        // blockingGet waits on the test thread for the single response, so the assertions see a
        // finished call.
        val response = dataManager.callConfig("HRD_ANDROID", "4.13.236").blockingGet()

        assertEquals(200, response.code())
        assertEquals(listOf("th", "en"), response.body()!!.config_dict.config_locale_list.value)
    }

    @Test
    fun sessionCookieFromLoginAuthorisesTheProfile() {
        // With no login yet, the profile endpoint answers 401.
        assertEquals(401, dataManager.callProfile().blockingGet().code())

        val login = dataManager.callLoginMobile(LoginRequest("somchai", "secret123")).blockingGet()
        assertEquals(200, login.code())
        // As the login screen does after a good login: keep the session cookies from now on.
        dataManager.saveAccessLogin(true)

        // The same call now returns the parsed profile. The !! fails the test if the body is null.
        assertEquals("Somchai", dataManager.callProfile().blockingGet().body()!!.first_name)
    }
}
