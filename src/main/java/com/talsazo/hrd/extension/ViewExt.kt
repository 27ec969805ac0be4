package com.talsazo.hrd.extension

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() = visible()

fun View.toGone() = gone()

/**
 * Hides a recycler item so it takes no space: GONE alone still leaves the row's layout height.
 */
fun View.goneLayout() {
    visibility = View.GONE
    layoutParams = layoutParams?.apply {
        height = 0
        width = 0
    }
}

fun View.onHideBottomLayout() = gone()

/**
 * Clicks that come within debounceTime ms of the last accepted click are ignored, so a double tap
 * opens a screen or sends a request once. 0L accepts every click.
 */
fun View.setOnClickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (debounceTime > 0L && now - lastClickTime < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}

/**
 * On every scroll, onScrolledIndex gets the adapter's item count and the last visible position
 * (RecyclerView.NO_POSITION before layout); the caller loads the next page when the two meet.
 */
fun RecyclerView.setScrollListenerLoadmore(layoutManager: LinearLayoutManager, onScrolledIndex: (Int, Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrolledIndex(layoutManager.itemCount, layoutManager.findLastVisibleItemPosition())
        }
    })
}

/**
 * The bottom bar shows once the list's first item (the header with its own button) has scrolled
 * out of view, and hides when it comes back. With condition false the bar stays hidden.
 */
fun RecyclerView.setScrollListenerBottomLayout(layoutManager: LinearLayoutManager, bottomLayout: View, condition: Boolean) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (condition && layoutManager.findFirstVisibleItemPosition() > 0) bottomLayout.visible()
            else bottomLayout.gone()
        }
    })
}

/**
 * Same as setScrollListenerBottomLayout, for a list whose LinearLayoutManager is already set.
 */
fun RecyclerView.setLiveScrollListenerBottomLayout(bottomLayout: View, condition: Boolean) {
    setScrollListenerBottomLayout(layoutManager as LinearLayoutManager, bottomLayout, condition)
}

fun RecyclerView.setScrollToLastPosition() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}

fun TextView.setTextWatcherAfterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s)
        }
    })
}

/**
 * Tints textView's background with enableColor while this field has text, else disableColor.
 */
fun TextView.setTextViewColorWhenTextNotEmpty(disableColor: String, enableColor: String, textView: TextView) {
    setTextWatcherAfterTextChanged {
        textView.setBackgroundTintListExt(if (it.isNullOrEmpty()) disableColor else enableColor)
    }
}

/**
 * Tints imageView with enableColor while this field has text, else disableColor.
 */
fun TextView.setImageViewColorWhenTextNotEmpty(disableColor: String, enableColor: String, imageView: ImageView) {
    setTextWatcherAfterTextChanged {
        imageView.setImageTintListExt(if (it.isNullOrEmpty()) disableColor else enableColor)
    }
}

/**
 * Links tapped inside the web view open in the device's browser instead of in the view.
 */
fun WebView.setWebviewOpenBrowser() {
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            return true
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
    }
}
