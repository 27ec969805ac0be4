package com.talsazo.hrd.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import backendstub.StubBackend
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.microsoft.aad.adal.AuthenticationActivity
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.homeOf
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.tapText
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
import org.robolectric.shadows.ShadowActivity

/**
 * Sign-in with Google, Facebook and Azure: the served SDKs start their sign-in; the providers (not
 * rebuilt) are played by the test, which hands the app the answer the SDK gives back (an account
 * with its token), and the stand-in's login-social takes the token for a session.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun config(key: String): JsonObject =
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict").getAsJsonObject(key)

    /** Opens the app and taps the sign-in option shown as [text]; gives the screen and what it started. */
    private fun tapOption(text: String): Pair<LoginActivity, ShadowActivity.IntentForResult> {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        tapText(login, text)
        // The SDK starts its sign-in for a result, maybe from its own thread; the screens started
        // before it (the splash opens the login screen twice) are let go.
        lateinit var request: ShadowActivity.IntentForResult
        waitUntil {
            generateSequence { shadowOf(login).nextStartedActivityForResult }.firstOrNull { it.requestCode != -1 }?.also { request = it } != null
        }
        while (shadowOf(login).nextStartedActivity != null) continue
        return login to request
    }

    /** Google's sign-in screen answers with the chosen account and its ID token. */
    private fun googleAnswers(login: LoginActivity, request: ShadowActivity.IntentForResult, idToken: String) {
        assertEquals(888, request.requestCode)
        // GoogleSignInAccount's factory (zab in this build of the SDK) makes the account it returns.
        val account = GoogleSignInAccount.zab("1001", idToken, "somchai@example.com", "Somchai", null, null, null,
            Long.MAX_VALUE / 1000, "somchai", setOf(Scope("email")))
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    @Test
    fun googleAccountSignsIn() {
        config("config-is-enable-google-authentication").addProperty("value", true)
        val (login, request) = tapOption("Log in with Google")
        googleAnswers(login, request, "google-id-token-somchai")

        homeOf(follow(login, MainActivity::class.java))
        assertTrue(backend.requests().contains("POST /api/login-social/"))
    }

    @Test
    fun facebookAccountSignsIn() {
        // The system creates the providers an app declares as it starts; the SDK's initialises the SDK.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.talsazo.hrd.FacebookInitProvider")
        config("config-is-enable-facebook-authentication").addProperty("value", true)
        val (login, request) = tapOption("Log in with Facebook")
        assertEquals(FacebookActivity::class.java.name, request.intent.component!!.className)

        // Facebook answers with an access token for manee's account, as LoginClient hands it back.
        // (LoginClient is internal to the SDK: its result is made as the SDK makes it, by reflection.)
        val sent = request.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken("facebook-access-token-manee", FacebookSdk.getApplicationId(), "10002",
            listOf("email", "public_profile"), null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", sent.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, sent, token) as Parcelable
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        homeOf(follow(login, MainActivity::class.java))
        assertTrue(backend.requests().contains("POST /api/login-social/"))
    }

    @Test
    fun azureAccountSignsIn() {
        config("config-login-backend").addProperty("value", "1")
        config("config-login-azure").add("value", JsonParser.parseString(
            """{"tenant":"example-tenant","client_id":"example-client","redirect_uri":"example://auth","type":"adal"}"""))
        // With Azure as the login backend, the login button is the Azure sign-in.
        val (login, request) = tapOption("Log in with Azure")
        assertEquals(AuthenticationActivity::class.java.name, request.intent.component!!.className)

        // Microsoft's sign-in answers with the account's tokens, as ADAL's broker hands them back.
        val sent = request.intent.getSerializableExtra("com.microsoft.aad.adal:BrowserRequestMessage")!!
        val id = sent.javaClass.getMethod("getRequestId").apply { isAccessible = true }.invoke(sent) as Int
        shadowOf(login).receiveResult(request.intent, 2004, Intent()
            .putExtra("com.microsoft.aad.adal:RequestId", id)
            .putExtra("account.access.token", "azure-access-token-somchai")
            .putExtra("account.idtoken", "azure-id-token")
            .putExtra("account.name", "somchai@example.com"))

        homeOf(follow(login, MainActivity::class.java))
        assertTrue(backend.requests().contains("POST /api/login-social/"))
    }

    @Test
    fun aTokenLinkedToNoUserIsRefused() {
        config("config-is-enable-google-authentication").addProperty("value", true)
        val (login, request) = tapOption("Log in with Google")
        googleAnswers(login, request, "google-id-token-of-a-stranger")

        waitUntil { login.binding.layoutError.visibility == View.VISIBLE && login.binding.tvError.text.isNotEmpty() }
        assertEquals("This account is not linked to a user here", login.binding.tvError.text.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
