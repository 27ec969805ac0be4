/*
 * Renders one titled text section of an information list as a RecyclerView row that starts
 * collapsed and can expand. bind stores the text and an HTML flag, then checkViewVisible either
 * shrinks the row to zero height when there is no text or runs setView and setListener. setView
 * sets the title from the dictionary by title key and renders the text as HTML, whose links open
 * WebviewActivity, or as auto-linked plain text. After layout it decides whether the see-more
 * button shows, and the button's listener flips expand and animates maxLines between 4 and 1000.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.general

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhInformationTextviewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.SpannableClickable
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import org.koin.core.component.KoinComponent

/**
 * The title argument picks which dictionary label appears, and only the four companion constants
 * are matched.
 */
class GeneralViewHolder(
    private val binding: VhInformationTextviewBinding, val mDataManager: DataManager,
    val title: String,
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    private var expand: Boolean = false
    private var textInfo: String? = null
    private var isHtml: Boolean = false
    /**
     * The cast runs at construction, so the holder must be inflated under an Activity context or
     * it throws ClassCastException.
     */
    private var activity: Activity = (itemView.context as Activity)

    fun bind(textInfo: String?, isHtml: Boolean = false) {
        this.textInfo = textInfo
        this.isHtml = isHtml
        checkViewVisible()
    }

    fun checkViewVisible() {
        when (textInfo.isNullOrEmpty()) {
            true -> {
                // Information doesn't contain this information
                itemView.rootView.layoutParams.height=0
            }
            else -> {
                // A recycled holder may still carry the zero height set for an earlier empty item,
                // so the height is restored before content is set.
                itemView.rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setView()
                setListener()
            }
        }
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            when (expand) {
                false -> {
                    expand = true
                    val objectAnimator =
                        ObjectAnimator.ofInt(binding.tvInfo, "maxLines", 1000)
                    objectAnimator.duration = 100
                    objectAnimator.start()
                    binding.btnSeeMore.text = mDataManager.getDict("see_less")
                }
                true -> {
                    expand = false
                    val objectAnimator = ObjectAnimator.ofInt(binding.tvInfo, "maxLines", 4)
                    objectAnimator.duration = 100
                    objectAnimator.start()
                    binding.btnSeeMore.text = mDataManager.getDict("see_more")
                }
            }
        }
    }

    fun setView() {
        binding.apply {
            // A title that matches none of the constants leaves tvTitle with whatever text it
            // already had.
            when(title){
                INSTRUCTON -> tvTitle.text = mDataManager.getDict("instruction")
                CONDITION -> tvTitle.text = mDataManager.getDict("condition")
                CONTACT -> tvTitle.text = mDataManager.getDict("contact")
                DESCRIPTION -> tvTitle.text= mDataManager.getDict("description")
            }

            btnSeeMore.text = mDataManager.getDict("see_more")

            if (isHtml) {
                tvInfo.text =
                    HtmlCompat.fromHtml(textInfo!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

                tvInfo.movementMethod = object : SpannableClickable() {
                    override fun onLinkClick(url: String) {
                        // Links in HTML text open in the webview screen, started from the host
                        // Activity.
                        WebviewActivity.startActivity(activity, url)
                    }
                }
            } else {
                // Plain text gets its links found by Linkify, but the click handler below does
                // nothing with them.
                tvInfo.autoLinkMask = Linkify.ALL
                tvInfo.text =
                    textInfo

                tvInfo.movementMethod = object : SpannableClickable() {
                    override fun onLinkClick(url: String) {
                    }
                }
            }

            // Each bind runs this once before the next draw. The button is shown or hidden here.
            binding.tvInfo.doOnPreDraw {
                val layout = binding.tvInfo.layout
                // The layout is null until the view is measured, which hides the button; with text
                // of 3 lines the button is hidden, with 4 or more it shows.
                if (null != layout && layout.lineCount >= 4) {
                    binding.btnSeeMore.visibility = View.VISIBLE
                } else {
                    binding.btnSeeMore.visibility = View.GONE
                }
            }

            // The button colour comes from the DataManager's primary colour, applied through
            // setTextColorExt.
            btnSeeMore.setTextColorExt(mDataManager.primaryColor)
        }
    }

    companion object {
        const val INSTRUCTON="INSTRUCTION"
        const val DESCRIPTION="DESCRIPTION"
        const val CONTACT="CONTACT"
        const val CONDITION="CONDITION"

        fun from(parent: ViewGroup, mDataManager: DataManager,
                 title: String,): GeneralViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhInformationTextviewBinding.inflate(layoutInflater, parent, false)
            return GeneralViewHolder(binding, mDataManager,title)
        }
    }
}
