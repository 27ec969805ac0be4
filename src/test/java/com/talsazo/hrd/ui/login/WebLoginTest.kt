/*
 * Drives web-based sign-in. The login button's intent is used to build the WebView screen, and the
 * test calls that screen's WebViewClient with the address the sign-in page would go on to. The
 * result that screen finishes with is handed back to the login screen. setUp switches the login
 * backend to "3" in the backend's config before any screen starts, and single tests override it
 * with "13" or "19". Outcomes are checked through the screens reached, the error views, the
 * backend's request log and its stored one-time codes.
 */
package com.talsazo.hrd.ui.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.homeOf
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * SAML web login (login backend "3"): the login button opens the identity provider in a WebView;
 * the provider (not rebuilt) redirects to login/saml/success with a one-time code, which the app
 * hands to the backend for a session. The test plays the WebView's part of the redirect.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("config-login-backend").addProperty("value", "3")
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /** Taps the login button, lets the provider redirect with [code] and hands the result back. */
    private fun signInOnTheWeb(code: String): LoginActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        assertTrue(login.binding.btnLogin.isEnabled)
        login.binding.btnLogin.performClick()
        // This is the intent the login screen started; building WebviewActivity from it gives that
        // screen the same extras.
        val request = shadowOf(login).nextStartedActivity
        val web = Robolectric.buildActivity(WebviewActivity::class.java, request).setup().get()
        val page = web.binding.webView
        assertEquals("http://127.0.0.1:8765/saml/login/", shadowOf(page).lastLoadedUrl)
        // The String overload of shouldOverrideUrlLoading is deprecated; it is the one this client
        // is driven through here.
        @Suppress("DEPRECATION")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "http://127.0.0.1:8765/login/saml/success?data=$code")
        // Reaching the success address makes the screen finish with a result. Its code and intent
        // reach the login screen through receiveResult, as onActivityResult would.
        assertTrue(web.isFinishing)
        shadowOf(login).receiveResult(request, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        return login
    }

    @Test
    fun providerRedirectSignsTheUserIn() {
        val login = signInOnTheWeb("saml-7d41c2")

        homeOf(follow(login, MainActivity::class.java))
        assertTrue(backend.requests().contains("GET /api/account/sso/authenticate/"))
        // "saml-7d41c2" is the first seeded one-time code, which the backend marks used once it
        // grants a session.
        assertTrue(backend.state.getAsJsonArray("sso_codes")[0].asJsonObject.get("is_used").asBoolean)
    }

    @Test
    fun spentCodeIsRefused() {
        // Spending the seeded code first makes the same redirect fail on the backend's side. The
        // error then shows in the layoutErrorAzure views rather than layoutError.
        backend.state.getAsJsonArray("sso_codes")[0].asJsonObject.addProperty("is_used", true)
        val login = signInOnTheWeb("saml-7d41c2")

        waitUntil { login.binding.layoutErrorAzure.visibility == View.VISIBLE && login.binding.tvErrorAzure.text.isNotEmpty() }
        assertEquals("The sign-in link is not valid any more", login.binding.tvErrorAzure.text.toString())
        assertTrue(backend.requests().contains("GET /api/account/sso/authenticate/"))
    }

    /** AWS Cognito sign-in (login backend "13") with no sign-in address in the config: the login button opens nothing. */
    @Test
    fun cognitoSignInWithNoAddressConfiguredOpensNothing() {
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("config-login-backend").addProperty("value", "13")
        val login = follow(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get(), LoginActivity::class.java)
        login.binding.btnLogin.performClick()
        // With no address there is no intent at all, so nothing is waiting to be started.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /**
     * Web sign-in (login backend "19"): a link opened before signing in opens once the sign-in page
     * (not rebuilt) goes on to an address carrying the session it made.
     */
    @Test
    fun aLinkOpenedBeforeTheWebSignInOpensAfterIt() {
        val config = backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
        config.getAsJsonObject("config-login-backend").addProperty("value", "19")
        config.getAsJsonObject("config-login-mobile").addProperty("value", "-1")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://learn.example.com/course/2"))
        // The splash is started with a course link as its intent and leads to the WebView screen;
        // the link is expected to open only after sign-in.
        val web = follow(Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get(), WebviewActivity::class.java)
        // Signs in directly on the backend to get a session id it really issued, without going
        // through the WebView.
        val signIn = URL("http://127.0.0.1:8765/api/account/login/mobile/").openConnection() as HttpURLConnection
        signIn.requestMethod = "POST"
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/json")
        signIn.outputStream.use { it.write("""{"username": "somchai", "password": "secret123"}""".toByteArray()) }
        // Header names are compared ignoring case. For a cookie "sessionid=abc; Path=/", the id
        // taken is "abc".
        val cookies = signIn.headerFields.filterKeys { "Set-Cookie".equals(it, true) }.values.flatten()
        val session = cookies.first { it.startsWith("sessionid=") }.substringAfter("=").substringBefore(";")

        val page = web.binding.webView
        // This is the request the page's next load would make: a main-frame redirect carrying the
        // csrf token and the session as query parameters.
        val next = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://127.0.0.1:8765/?csrftoken=c5f1&sessionid=$session")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client took over the load itself rather than letting the WebView go
        // there.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, next))
        // Each poll drains every activity started so far, since the course detail screen may only
        // start on a later poll.
        waitUntil { generateSequence { shadowOf(web).nextStartedActivity }.any { it.component?.className == CourseDetailActivity::class.java.name } }
    }
}
