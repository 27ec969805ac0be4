/*
 * Shows a content provider's "about" card as one RecyclerView row. bind stores the provider, and
 * checkViewVisible then either collapses the row or fills it through setView followed by
 * setListener. setView resets the description to four lines and, once the text is laid out, shows
 * the toggle button only if the text runs past four lines. The expand flag is shared by setView,
 * which resets it on every bind, and the click listener, which flips it and animates maxLines
 * between 4 and 1000.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.about

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.databinding.VhContentProviderBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.SpannableClickable
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.MarginUtils

class AboutViewHolder(val binding: VhContentProviderBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.rootView) {
    /**
     * The item context must be an Activity, or this cast throws when the holder is built; it is
     * used to launch WebviewActivity for link clicks.
     */
    val activity = itemView.context as Activity
    private var mContentProvider: ContentProvider? = null
    /**
     * True while the description shows all its lines; the click listener reads it to choose
     * between expanding and collapsing.
     */
    private var expand = false

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): AboutViewHolder {
            val itemBinding = VhContentProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AboutViewHolder(itemBinding, mDataManager)
        }
    }

    fun bind(mContentProvider: ContentProvider?) {
        this.mContentProvider = mContentProvider
        checkViewVisible()
    }

    fun checkViewVisible() {
        // With no provider, or with providers disabled, the row stays in the adapter but takes no
        // space, because its margins and height are set to zero.
        if (mContentProvider == null || !mDataManager.providerIsEnabled) {
            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0, 0, 0, itemView)
            itemView.layoutParams.height = 0

        } else {
            setView()
            setListener()
        }
    }

    fun setView() {
        binding.apply {
            mContentProvider?.let {
                tvContentProvider.text = mDataManager.getDict("about")
                imgContentProvider.setImageCircle(it.image)
                tvDesc.text = it.desc
                tvDesc.maxLines = 4
                expand = false
                // Web URLs in the description become links, and the movement method sends their
                // clicks to onLinkClick, which opens the URL in WebviewActivity.
                tvDesc.autoLinkMask = Linkify.WEB_URLS
                tvDesc.movementMethod = object : SpannableClickable() {
                    override fun onLinkClick(url: String) {
                        WebviewActivity.startActivity(activity, url)
                    }
                }
                // The button starts hidden and is shown only by the pre-draw check below.
                tvName.visibility = View.GONE
                btnViewProfile.visibility = View.GONE
                btnViewProfile.text = mDataManager.getDict("see_more")

                // The line count is known only after layout. The listener removes itself only once
                // a layout exists, and it returns true so drawing goes on. For example, a
                // description that lays out as 6 lines gives 6 > 4, so the button becomes visible;
                // one of 3 lines leaves it gone.
                tvDesc.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        tvDesc.layout?.let { layout ->
                            if (layout.lineCount > 4) {
                                btnViewProfile.visibility = View.VISIBLE
                            }
                            tvDesc.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        return true
                    }
                })
                btnViewProfile.setTextColorExt(mDataManager.primaryColor)
            }
        }
    }

    fun setListener() {
        binding.apply {
            btnViewProfile.setOnClickListener {
                if (!expand) {
                    expand = true
                    // The animator sets maxLines through setMaxLines, moving from the current
                    // value to 1000 over 100 ms; 1000 works as "show everything".
                    ObjectAnimator.ofInt(tvDesc, "maxLines", 1000).setDuration(100).start()
                    btnViewProfile.text = mDataManager.getDict("see_less")
                } else {
                    expand = false
                    ObjectAnimator.ofInt(tvDesc, "maxLines", 4).setDuration(100).start()
                    btnViewProfile.text = mDataManager.getDict("see_more")
                }
            }
        }
    }
}
