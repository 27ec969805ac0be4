/*
 * Base activity that binds its layout through data binding and adds shared screen behaviour.
 * onCreate plays the entry transition and subscribes to network errors for logging, then calls
 * getConfigApp and initView in that order. The subscription lasts until onDestroy disposes it. A
 * touch outside a focused EditText clears its focus and hides the keyboard, and a lazily created
 * dialog backs the loading calls. setToolBar styles a toolbar, its title view and the status bar
 * from color strings.
 */
package com.talsazo.hrd.base

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talsazo.hrd.R
import com.talsazo.hrd.core.LoadingContract
import com.talsazo.hrd.core.NetworkErrorSubject
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ViewHelper
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import timber.log.Timber

abstract class BaseActivityBinding<DB : ViewDataBinding>(val layoutId: Int) :
    DaggerAppCompatActivity(), LoadingContract {

    private lateinit var disposable: Disposable;

    val binding: DB by lazy {
        // The first read inflates layoutId and calls setContentView, and later reads return the
        // same binding; the cast to DB is unchecked, so layoutId must produce a DB binding.
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as DB
    }

    private val loadingProgressBar: DialogProgressCustom by lazy { DialogProgressCustom(this) }

    private infix fun View.isNotTouchedOn(ev: MotionEvent): Boolean {
        val loc = IntArray(2)
        this.getLocationInWindow(loc)
        val vX = loc[0]
        val vY = loc[1]
        // Checks bounds in window coordinates, with both edges inclusive. For a view at (100, 200)
        // sized 300x50, a touch at (150, 220) is inside, but one at (150, 260) is outside because
        // 260 is not in 200..250.
        return ev.x.toInt() !in vX..(vX + this.width) || ev.y.toInt() !in vY..(vY + this.height)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            this.currentFocus?.let { focusView ->
                if (focusView is EditText && focusView isNotTouchedOn ev) {
                    focusView.clearFocus()
                    ViewHelper.hideSoftKeyboard(focusView)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    abstract fun getConfigApp()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.transition.slide_from_left,
            R.transition.stay
        )
        // Assigned here because onDestroy disposes it unconditionally; each error is delivered on
        // the main thread and only logged, with timeouts tagged separately.
        disposable =
            NetworkErrorSubject.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is SocketTimeoutException -> {
                            Timber.e(it as Throwable, "SocketTimeoutException")
                        }
                        else -> {
                            Timber.e(it as Throwable, "Network Error Exception")
                        }
                    }
                }

        // The subclass hooks run after the network-error subscription exists: configuration first,
        // then view setup.
        getConfigApp()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Home also falls through to super, and super's return value is passed back unchanged.
        return super.onOptionsItemSelected(item)
    }

    override fun showLoadingView() {
        loadingProgressBar.showDialog()
    }

    override fun hiddenLoadingView() {
        loadingProgressBar.dismissDialog()
    }

    protected fun setToolBar(
        toolBar: Toolbar,
        tvTitle: TextViewCustom,
        titleName: String,
        bgColor: String,
        textViewColor: String
    ) {
        setSupportActionBar(toolBar)
        toolBar.setBackgroundColorExt(bgColor)
        val backArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_left, null)!!
        val wrapDrawable = DrawableCompat.wrap(backArrow)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // textViewColor must be a valid color such as "#FFFFFF".
        DrawableCompat.setTint(wrapDrawable, Color.parseColor(textViewColor))
        // setSupportActionBar above makes supportActionBar non-null here; the built-in title is
        // hidden because tvTitle shows the title instead.
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(wrapDrawable)
            setDisplayShowTitleEnabled(false)
        }
        tvTitle.visibility = View.VISIBLE
        tvTitle.run {
            text = titleName
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_22))
            setTextColorExt(textViewColor)
            setOnClickWithDebounce { Timber.d("") }
        }
        ColorsUtils.setStatusBarColor(this, bgColor)
    }
}
