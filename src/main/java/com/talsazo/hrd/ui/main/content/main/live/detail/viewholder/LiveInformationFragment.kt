/*
 * Shows one live's details in a scrollable detail layout: content type, category, provider,
 * instructors and tags, and each row opens its own detail screen when tapped. newInstance sets the
 * live, data manager and tag click listener as fields and also stores the live in the arguments.
 * onViewCreated fills in any fields that are still unset and then calls bindUI, which reads only
 * those fields. Labels come from mDataManager.getDict by key, so the fields must be set before
 * bindUI runs.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.VhDetailContentProviderDetailBinding
import com.talsazo.hrd.databinding.VhItemInstructorsBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.util.TagUtils

class LiveInformationFragment : BaseFragment<VhDetailContentProviderDetailBinding>() {


    /**
     * These are lateinit, so reading one before newInstance or onViewCreated sets it throws
     * UninitializedPropertyAccessException, and bindUI reads all three.
     */
    lateinit var mLive: Live
    lateinit var mDataManager: DataManager
    lateinit var tagContentClickListener: TagUtils.TagContentClick

    companion object {
        private const val ARG_LIVE = "live"

        /**
         * Dependencies are set as fields; the live is also kept in the arguments, so a fragment
         * the system rebuilds with the no-argument constructor can set them again in
         * onViewCreated.
         */
        fun newInstance(
            mLive: Live,
            mDataManager: DataManager,
            tagContentClickListener: TagUtils.TagContentClick
        ): LiveInformationFragment {
            val fragment = LiveInformationFragment()
            // The same Live goes into the Bundle so it is still there when the system recreates
            // the fragment without these fields.
            fragment.arguments = Bundle().apply { putParcelable(ARG_LIVE, mLive) }
            fragment.mLive = mLive
            fragment.mDataManager = mDataManager
            fragment.tagContentClickListener = tagContentClickListener
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VhDetailContentProviderDetailBinding {
        return VhDetailContentProviderDetailBinding.inflate(inflater, container, false)
    }

    override fun bindUI() {
        binding.apply {
            // The type label is looked up by the content type's code, and a missing content type
            // looks up the key "" instead.
            tvContentType.text = String.format(
                "%s: %s",
                mDataManager.getDict("content_type"),
                mDataManager.getDict(mLive.content_type?.code ?: ""),
            )

            // A null or empty category name hides the whole category row, so the tap handler is
            // only attached when a name is shown.
            if (!mLive.category?.name.isNullOrEmpty()) {
                tvCategory.text = String.format("%s:", mDataManager.getDict("category"))
                tvCategoryName.text = mLive.category?.name
                binding.tvCategoryName.setOnClickListener {
                    // A missing category id opens the category screen with id 0.
                    NewCategoryDetailActivity.startActivity(context as Activity, mLive.category?.id?:0)

                }
            } else {
                layoutCategory.visibility = View.GONE
            }
            tvContentProvider.text = mDataManager.getDict("content_provider")
            imgProvider.setImageFitCenter(mLive.provider?.image)
            tvContentProviderName.text = mLive.provider?.name
            layoutContentProvider.setOnClickListener {

                ContentProviderDetailActivity.startActivity(
                    context as Activity,
                    mLive.provider?.id?.toInt() ?: 0
                )

            }

            // The count is null when the list is null, so the header built next would read "null",
            // but the run block below hides that header.
            val mCountInstructors = mLive.instructor_list?.size
            binding.tvInstructors.text =
                String.format("%s (%d)", mDataManager.getDict("instructor"), mCountInstructors)
            // forEach returns Unit, so the elvis branch below runs only when instructor_list
            // itself is null. An empty list keeps the header visible with a count of 0 and adds no
            // rows.
            mLive.instructor_list?.forEach { instructor ->
                val itemInstructor = VhItemInstructorsBinding.inflate(
                    LayoutInflater.from(context),
                )
                itemInstructor.imgInstructor.setImageCircle(instructor.image)
                itemInstructor.tvInstructor.text = instructor.name
                itemInstructor.root.setOnClickListener {
                    InstructorDetailActivity.startActivity(
                        context as Activity,
                        instructor.id
                    )

                }
                // Each instructor gets its own inflated row, appended in list order, and tapping
                // it opens that instructor's detail screen.
                binding.layoutInstructors.addView(itemInstructor.root)
            } ?: run {
                viewLine2.visibility = View.GONE
                binding.tvInstructors.visibility = View.GONE
                binding.layoutInstructors.visibility = View.GONE
            }

            if (mLive.tag_list.isNullOrEmpty()) {
                layoutTag.visibility = View.GONE
            } else {
                binding.tvTag.text = String.format("%s%s", mDataManager.getDict("tag"), ":")
                layoutTag.visibility = View.VISIBLE
                // The tag container is cleared first so that binding again does not stack a second
                // set of tag views on top of the old ones.
                binding.layoutItemTag.removeAllViews()
                val tagUtils = TagUtils(context = requireContext())
                tagUtils.createContentTag(
                    binding.layoutItemTag,
                    mLive.tag_list,
                    mDataManager,
                    tagContentClickListener
                )
            }
        }
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (after rotation or process restore), the fragment has none of the
        // fields newInstance set: the live comes from the arguments, the rest from the app and
        // the host screen.
        if (!::mLive.isInitialized) {
            // The !! throws if the arguments hold no live, so the fragment has to be created
            // through newInstance.
            mLive = requireArguments().getParcelable(ARG_LIVE)!!
            mDataManager = BaseApplication.get(requireContext()).getComponent().dataManager()
            // The host activity must implement TagUtils.TagContentClick, or this cast throws
            // ClassCastException.
            tagContentClickListener = requireActivity() as TagUtils.TagContentClick
        }
        bindUI()
        loadData()
    }

}
