/*
 * Renders a description block with attached materials for either an Information or a CheckList
 * item as one RecyclerView row. Each bind copies the description and material list from its item,
 * registers the holder as a lifecycle observer and runs checkViewVisible, which collapses the row
 * when both are empty or else calls setView and setListener. setView shows the text, decides once
 * after layout whether the see-more button is needed, and rebuilds the material area from scratch.
 * It releases old players and creates one view per slot by content type. Audio and video players
 * are kept in exoPlayerList so a lifecycle ON_PAUSE can pause them all.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.attach

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.databinding.VhInformationAttachBinding
import com.talsazo.hrd.databinding.ViewMaterialBinding
import com.talsazo.hrd.util.ActivityUtils
import org.koin.core.component.KoinComponent

class DescriptionAttachViewHolder(
    private val binding: VhInformationAttachBinding, val mDataManager: DataManager,
) :
    RecyclerView.ViewHolder(binding.root), LifecycleObserver, KoinComponent {
    private var expand: Boolean = false
    /**
     * Only one of mInformation and mCheckList is set by a given bind; setView reads only textInfo
     * and materialList copied from it.
     */
    private var mInformation: Information? = null
    private var mCheckList: CheckList? = null
    private var textInfo: String? = null
    private var materialList: List<Slot>? = null
    private lateinit var lifecycle: Lifecycle
    /**
     * Holds the players created for audio and video slots by the latest setView; onPause pauses
     * them and the next material rebuild releases them.
     */
    private val exoPlayerList = arrayListOf<BaseExoPlayer>()

    /**
     * Registering on the given lifecycle is what lets ON_PAUSE reach onPause for this holder.
     */
    fun bind(mInformation: Information, lifecycle: Lifecycle) {
        this.mInformation = mInformation
        this.materialList = mInformation.material_list
        this.textInfo = mInformation.desc
        this.lifecycle = lifecycle
        this.lifecycle.addObserver(this)
        checkViewVisible()
    }
    /**
     * Works like the Information bind but reads the description and materials from a CheckList.
     */
    fun bind(mCheckList: CheckList, lifecycle: Lifecycle) {
        this.mCheckList = mCheckList
        this.materialList = mCheckList.material_list
        this.textInfo = mCheckList.desc
        this.lifecycle = lifecycle
        this.lifecycle.addObserver(this)
        checkViewVisible()
    }

    fun checkViewVisible() {
        when {
            // The row collapses only when both the description and the materials are absent;
            // either one alone keeps it visible.
            textInfo.isNullOrEmpty() && materialList.isNullOrEmpty() -> {
                // Information doesn't contain this information
                itemView.rootView.layoutParams.height = 0
            }
            else -> {
                // A recycled holder may still have the zero height set for an earlier empty item,
                // so the height is restored first.
                itemView.rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setView()
                setListener()
            }
        }
    }

    /**
     * Runs through the lifecycle registered in bind and pauses each tracked player, so audio or
     * video stops when the screen pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        if(exoPlayerList.isNotEmpty()){
            exoPlayerList.map {
                it.pausePlayer()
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
            tvTitle.text = mDataManager.getDict("description")
            btnSeeMore.text = mDataManager.getDict("see_more")

            // A row with materials but no text hides the text view, leaving only the title and
            // material views.
            if (textInfo.isNullOrEmpty()) {
                tvInfo.visibility = View.GONE
            } else {
                tvInfo.visibility = View.VISIBLE
            }

            tvInfo.text = textInfo

            binding.tvInfo.viewTreeObserver?.run {
                this.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.tvInfo.layout?.let {
                            // The listener removes itself once a layout exists, so the check runs
                            // once per setView; while the layout is still null it stays and
                            // retries on the next pre-draw.
                            binding.tvInfo.viewTreeObserver.removeOnPreDrawListener(this)
                            val lines: Int = it.lineCount
                            if (lines > 0) {
                                // An ellipsis on the last laid-out line means maxLines cut the text,
                                // so the see-more button is shown. Short text hides the button.
                                if (it.getEllipsisCount(lines - 1) > 0) {
                                    binding.btnSeeMore.visibility = View.VISIBLE
                                } else {
                                    binding.btnSeeMore.visibility = View.GONE
                                }
                            }
                        }
                        // Returning true lets the current draw proceed.
                        return true
                    }
                })
            }

            // Color.parseColor throws IllegalArgumentException if primaryColor is not a parsable
            // colour string.
            btnSeeMore.setTextColor(Color.parseColor(mDataManager.primaryColor))
            if (!materialList.isNullOrEmpty()) {
                // The players of the last bind are released before they are dropped, so onPause
                // is limited to players created by the latest setView and none is left running.
                exoPlayerList.map { it.releasePlayer() }
                exoPlayerList.clear()
                binding.layoutMaterial.removeAllViews()
                // Each slot becomes one inflated ViewMaterialBinding added in list order, and its
                // content type code picks which ActivityUtils method fills it.
                materialList!!.map {
                    val binderMaterial = ViewMaterialBinding.inflate(LayoutInflater.from(itemView.context))
                    // A slot with null content throws NullPointerException here, and a type code
                    // not listed below adds no view.
                    when (it.content!!.content_type?.code) {
                        "video.video", "audio.audio" -> {
                            // Each audio or video slot gets a fresh player, tracked below so
                            // onPause and the next rebuild can reach it.
                            val player = BaseExoPlayer()
                            ActivityUtils(itemView.context, mDataManager).setMaterial(
                                binderMaterial.root,
                                it.content.content_type?.code!!,
                                it.content,
                                player)
                            binding.layoutMaterial.addView(binderMaterial.root)
                            exoPlayerList.add(player)
                        }
                        "material.image" -> {
                            ActivityUtils(itemView.context, mDataManager).setImage(
                                binderMaterial.root,
                                it.content.url)
                            binding.layoutMaterial.addView(binderMaterial.root)
                        }
                        "material.pdf" -> {
                            ActivityUtils(itemView.context, mDataManager).setDoc(
                                binderMaterial.root, it.content)
                            binding.layoutMaterial.addView(binderMaterial.root)
                        }
                        "material.weblink" -> {
                            ActivityUtils(itemView.context, mDataManager).setWeblink(
                                binderMaterial.root, it.content)
                            binding.layoutMaterial.addView(binderMaterial.root)
                        }
                    }
                }
                // The material area is shown only after all slot views have been added.
                binding.layoutMaterial.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): DescriptionAttachViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhInformationAttachBinding.inflate(layoutInflater, parent, false)
            return DescriptionAttachViewHolder(binding, mDataManager)
        }
    }
}
