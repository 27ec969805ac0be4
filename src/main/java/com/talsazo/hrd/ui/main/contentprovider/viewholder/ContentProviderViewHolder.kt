/*
 * Shows one content provider in a recycler list. A holder is made by from, then bind stores the
 * provider and checkViewVisible either fills the views and sets the button listener, or collapses
 * the row to zero height. The row is filled only when a provider is given and the data manager
 * reports providers as enabled. Links in the description open in WebviewActivity, and the profile
 * button opens the provider's detail screen. The context is cast to Activity, so the parent's
 * context must be an Activity.
 */
package com.talsazo.hrd.ui.main.contentprovider.viewholder

import android.app.Activity
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.databinding.VhContentProviderBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.SpannableClickable
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity

import org.koin.core.component.KoinComponent

class ContentProviderViewHolder(val context: Context, val binding: VhContentProviderBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var mContentProvider: ContentProvider? = null
    private lateinit var learningPath: LearningPath

    /**
     * The cast runs when the holder is built, so a context that is not an Activity throws
     * ClassCastException at once.
     */
    val activity = context as Activity

    fun bind(mContentProvider: ContentProvider?) {
        this.mContentProvider = mContentProvider
        checkViewVisible()
    }

    /**
     * Both conditions must hold. For example, a non-null provider with providerIsEnabled false
     * still collapses the row to height 0.
     */
    fun checkViewVisible() {
        if (mContentProvider != null && mDataManager.providerIsEnabled) {
            setView()
            setListener()
            return
        }
        // Collapse the item when there is no provider to show
        itemView.layoutParams.height = 0
    }

    /**
     * learningPath is lateinit, so any read of it before this call throws.
     */
    fun setLearningPath(mLearningPath: LearningPath) {
        learningPath = mLearningPath
    }

    fun setListener() {
        binding.btnViewProfile.setOnClickListener {
            // The provider and its id are forced non-null, so this listener relies on setListener
            // running only after checkViewVisible found a provider. The id is converted to Int for
            // the detail screen.
            ContentProviderDetailActivity.startActivity(activity, mContentProvider!!.id!!.toInt())
        }
    }

    fun setView() {
        with(binding) {
            mContentProvider?.let { provider ->
                tvContentProvider.text = mDataManager.getDict("provider")
                imgContentProvider.setImageCircle(provider.image)
                tvName.text = provider.name
                tvName.setTextColorExt(mDataManager.primaryColor)
                tvDesc.text = provider.desc
                tvDesc.autoLinkMask = Linkify.WEB_URLS
                // The custom movement method sends link taps to onLinkClick, which opens the URL
                // in the in-app web view.
                tvDesc.movementMethod = object : SpannableClickable() {
                    override fun onLinkClick(url: String) {
                        WebviewActivity.startActivity(activity, url)
                    }
                }

                btnViewProfile.setTextColorExt(mDataManager.primaryColor)
                btnViewProfile.text = mDataManager.getDict("see_more")
            }
        }
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): ContentProviderViewHolder {
            val binding = VhContentProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ContentProviderViewHolder(parent.context, binding, mDataManager)
        }
    }
}
