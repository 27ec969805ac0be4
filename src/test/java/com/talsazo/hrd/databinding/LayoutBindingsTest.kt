/*
 * Inflates app layouts on Robolectric's application and checks them. Generated view-binding
 * classes must expose views carrying the expected ids. A data-binding layout must push a set
 * variable into its text view. Each binding is inflated without being attached to anything, so no
 * activity is needed.
 */
package com.talsazo.hrd.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.talsazo.hrd.R
import com.talsazo.hrd.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Layouts inflate through the committed binding classes, which find every view they bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /**
     * The theme is set before the inflater is created, so layouts resolve the app theme's
     * attributes when inflated.
     */
    private val context = RuntimeEnvironment.getApplication().also { it.setTheme(R.style.AppTheme) }
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingLayoutsOfEachKindInflate() {
        val splash = ActivitySplashscreenBinding.inflate(inflater)
        assertEquals(ResourceIds.id.imgSplashScreen, splash.imgSplashScreen.id)
        assertEquals(R.id.progressBar, splash.progressBar.id)

        val login = ActivityLoginBinding.inflate(inflater)
        assertEquals(R.id.btnLogin, login.btnLogin.id)

        // A parent with attachToParent false gives the fragment layout its layout params without
        // adding it to that parent.
        val more = FragmentMoreBinding.inflate(inflater, FrameLayout(context), false)
        assertNotNull(more.includeToolBar.root)

        assertNotNull(VhNotificationItemBinding.inflate(inflater).imgNotification)
        assertNotNull(DialogAlertCustomBinding.inflate(inflater).tvConfirmBtn)
    }

    @Test
    fun dataBindingLayoutShowsItsVariable() {
        val item = DataBindingUtil.inflate<ItemAccountListBinding>(inflater, R.layout.item_account_list, null, false)
        item.setName("Somchai Jaidee")
        // Data binding applies variables on a later frame. executePendingBindings applies them
        // now, so the text is set before the assertion.
        item.executePendingBindings()
        assertEquals("Somchai Jaidee", item.nameTextView.text.toString())
    }
}
