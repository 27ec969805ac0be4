/*
 * Shows a content provider's learning items as one swipeable page per content type, with a custom
 * tab strip above the pager. The provider id and the list of content types arrive through the
 * fragment arguments. onViewCreated reads them, then builds the pager and its tabs. setAdapter
 * must run before setTabLayout: it creates one list page per known type code and removes unknown
 * codes from the list. After that, list indices match pager positions, which tab styling and
 * clickedTabLearningCenter both rely on. An empty list shows a dictionary "no contents" text
 * instead.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.databinding.TablayoutCustomBinding
import com.talsazo.hrd.databinding.ViewViewpagerLearningCenterBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.util.DisplayUtils

/**
 * Hosts one child list fragment per content type; pages are owned by childFragmentManager through
 * the pager adapter.
 */
class LearningCenterFragment :
    BaseFragment<ViewViewpagerLearningCenterBinding>() {

    private var isLoadData = false
    /**
     * Stays 0 until getArgs runs; Bundle.getInt also yields 0 when the key is absent.
     */
    private var providerId = 0
    /**
     * After setAdapter, holds only the types that got a page, in pager order; index i here is
     * pager and tab position i.
     */
    private lateinit var mBaseContentTypeList: ArrayList<BaseContentType>
    /**
     * Assigned in onCreate; supplies the dictionary lookups (tab labels, page titles, count text)
     * and the primary highlight color.
     */
    lateinit var mDataManager: DataManager

    companion object {
        const val ARGS_PROVIDER_ID = "ARGS_PROVIDER_ID"
        const val ARGS_CONTENT_LIST = "ARGS_CONTENT_LIST"

        /**
         * Arguments go into a Bundle, so a fragment recreated by the system gets the same provider
         * id and list back through arguments.
         */
        fun newInstance(
            providerId: Int,
            mBaseContentTypeList: ArrayList<BaseContentType>
        ): LearningCenterFragment {
            val f = LearningCenterFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_PROVIDER_ID, providerId)
            bundle.putParcelableArrayList(ARGS_CONTENT_LIST, mBaseContentTypeList)
            f.arguments = bundle
            return f
        }
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewViewpagerLearningCenterBinding =
        ViewViewpagerLearningCenterBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so that dataManagerUtils, read on the next line, is already set.
        fragmentComponent().inject(this@LearningCenterFragment)
        mDataManager = dataManagerUtils.getDataManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before bindUI, which reads providerId and the content-type list.
        getArgs()
        bindUI()
    }

    override fun bindUI() {
        setContentProviderContentTypeList()
    }

    override fun loadData() {

    }

    /**
     * Selects the tab whose position matches the index of the given code. An unknown code selects
     * nothing. With duplicate codes, each match is selected in turn, so the last one wins. It
     * needs getArgs and setAdapter to have run, since it reads the pruned list and the bound tab
     * layout.
     */
    fun clickedTabLearningCenter(contentCode: String) {
        for ((index, value) in mBaseContentTypeList.withIndex()) {
            if (value.code == contentCode) {
                val tabs = binding.tabLayout
                tabs.getTabAt(index)?.select()
            }
        }
    }

    /**
     * Reads the factory arguments into fields; nothing happens when arguments is null.
     */
    fun getArgs() {
        arguments?.let { arg ->
            providerId = arg.getInt(ARGS_PROVIDER_ID)
            // A missing list becomes empty, so the fragment shows the no-contents text instead of
            // the tabs.
            // A copy: setAdapter drops the codes it has no page for, and the list passed in is
            // shared with the provider's Home page.
            mBaseContentTypeList = ArrayList(arg.getParcelableArrayList<BaseContentType>(ARGS_CONTENT_LIST) ?: arrayListOf())
        }
    }

    /**
     * Chooses between the empty-state text and the tabbed pager.
     */
    fun setContentProviderContentTypeList() {
        binding.apply {
            // Emptiness is tested before setAdapter drops unknown codes. A list holding only
            // unknown codes therefore still takes the else branch and ends with a pager of zero
            // pages.
            if (mBaseContentTypeList.isEmpty()) {
                tvNoContent.text = mDataManager.getDict("no_contents")
                tabLayout.visibility = View.GONE
                vpItem.visibility = View.GONE
            } else {
                // Order matters: the adapter must exist and the list must be pruned before tabs
                // are generated and styled by index.
                setAdapter()
                setTabLayout()
            }
        }
    }

    /**
     * Replaces each generated tab with a custom view showing an icon, a localized label and an
     * item count. Selection is then shown by colors rather than by the indicator line.
     */
    fun setTabLayout() {
        binding.apply {
            // The indicator is hidden because the selected tab is marked by tinting its custom
            // view.
            tabLayout.setSelectedTabIndicatorHeight(0)
            // Tabs are created from the adapter's pages and titles, so getTabAt(position) below
            // only finds tabs after setAdapter has set the adapter.
            tabLayout.setupWithViewPager(vpItem)
            // Fixed tab strip height: 100dp converted to pixels for the current display density.
            tabLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils(hostActivity).dpToPx(100))

            // Positions line up with tabs only because setAdapter removed every entry without a
            // page.
            mBaseContentTypeList.forEachIndexed { position, contents ->
                val bindingTab = TablayoutCustomBinding.inflate(layoutInflater)
                // Formats the dictionary "items" pattern with the count, so the pattern can pick
                // its wording by number.
                bindingTab.tvCount.text = MessageFormatHelper.messageChoice(mDataManager.getDict("items"), contents.count)
                // Entries whose code matched no page, including a null code, were removed in
                // setAdapter, so the code is non-null here.
                bindingTab.tabTv.text = mDataManager.getDict(contents.code!!)
                // Each known code gets its own icon, a white icon tint and a gray background.
                // Public learning, learning path and survey icons also get 4px padding on each
                // side.
                when (contents.code) {
                    "learning_content.learningcontent" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_learning_material)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "event.event" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_class)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "exam.exam" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_test)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "course.course" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_course)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "live.live" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_new_live)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "public_learning.publiclearning" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_public_learning)
                        bindingTab.tabIcon.setPadding(4, 4, 4, 4)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "learning_path.learningpath" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_learning_path)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabIcon.setPadding(4, 4, 4, 4)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "activity.activity" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_activity)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                    "survey.survey" -> {
                        bindingTab.tabIcon.setImageResource(R.drawable.ic_v2_survey)
                        bindingTab.tabIcon.setColorFilter(Color.WHITE)
                        bindingTab.tabIcon.setPadding(4, 4, 4, 4)
                        bindingTab.tabBg.setBackgroundTintListExt(R.color.gray_medium)
                        tabLayout.getTabAt(position)?.customView = bindingTab.root
                    }
                }

                // The first tab starts out highlighted
                if (position == 0) {
                    bindingTab.tabTv.setTextColorExt(mDataManager.primaryColor)
                    bindingTab.tvCount.setTextColorExt(mDataManager.primaryColor)
                    bindingTab.tabBg.setBackgroundTintListExt(mDataManager.primaryColor)
                }
            }
            // Added once, after all custom views exist, so the listener can recolor the selected
            // and unselected tab views.
            tabLayout.addOnTabSelectedListener(LearningCenterFragmentSetTabLayoutClosure1x2(binding, this@LearningCenterFragment))
        }
    }

    /**
     * Builds one child list page per known content type. Each page gets the provider id, that
     * type's id and the "contentprovider" source string. Its title comes from the dictionary entry
     * for the code.
     */
    fun setAdapter() {
        val adapter =
            BaseFragmentPagerAdapter(childFragmentManager)
        // Iterates a snapshot because unknown codes are removed from mBaseContentTypeList inside
        // the loop. For example, [course, unknown, exam] becomes [course, exam], giving pages 0
        // and 1 and tab 1 for exams.
        mBaseContentTypeList.toList().forEach {
            when (it.code) {
                "learning_content.learningcontent" -> {
                    val f =
                        LearningMaterialListFragment.newInstance(
                            providerId,
                            it.id,
                            "contentprovider",
                        )
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "event.event" -> {
                    val f = ClassesListFragment.newInstance(providerId, it.id, "contentprovider")
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "exam.exam" -> {
                    val f = ExamListFragment.newInstance(
                        providerId,
                        it.id,
                        "contentprovider",
                    )
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "course.course" -> {
                    val f =
                        CourseListFragment.newInstance(providerId, it.id, "contentprovider")
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "live.live" -> {
                    val f = LiveListFragment.newInstance(providerId, it.id, "contentprovider")
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "public_learning.publiclearning" -> {
                    val f = PublicLearningListFragment.newInstance(
                        providerId, it.id,
                        "contentprovider",
                    )
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "learning_path.learningpath" -> {
                    val f = LearningPathListFragment.newInstance(
                        providerId,
                        it.id,
                        "contentprovider",
                        false,
                        false
                    )
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "activity.activity" -> {
                    val f =
                        ActivityListFragment.newInstance(providerId, it.id, "contentprovider")
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                "survey.survey" -> {
                    val f = SurveyStandaloneFragment.newInstance(
                        providerId,
                        it.id,
                        "contentprovider",
                    )
                    adapter.addFrag(f, mDataManager.getDict(it.code))
                }
                else -> mBaseContentTypeList.remove(it)
            }
        }
        // Set last, so the pager receives the adapter with every page already added.
        binding.vpItem.adapter = adapter
    }
}
