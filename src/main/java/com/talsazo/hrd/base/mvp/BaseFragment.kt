/*
 * Provides a base for fragments that hold a view binding, keep a dependency component across
 * configuration changes, and fill shared toolbar and bottom-bar widgets from DataManager settings.
 * In onCreate, a numeric id is either restored from saved state or drawn from a shared counter.
 * That id is the key into a static map of ConfigPersistentComponent objects: an existing component
 * is reused, otherwise one is built from the application component. onSaveInstanceState writes the
 * id back, and onDestroy drops the map entry unless the activity is changing configurations. The
 * UI helpers cast hostActivity to AppCompatActivity, so they need an AppCompatActivity host.
 */
package com.talsazo.hrd.base.mvp

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.collection.LongSparseArray
import androidx.core.content.res.ResourcesCompat.getDrawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.core.utils.extension.CustomColorToolbarConfigs
import com.talsazo.core.utils.extension.NameToolbarConfigs
import com.talsazo.core.utils.extension.ToolbarConfig
import com.talsazo.core.utils.extension.setupToolBarColorView
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnBackPressed
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.di.component.ConfigPersistentComponent
import com.talsazo.hrd.di.component.DaggerConfigPersistentComponent
import com.talsazo.hrd.di.component.FragmentComponent
import com.talsazo.hrd.di.module.FragmentModule
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NullUtils
import timber.log.Timber
import app.prefs.AppPreferences
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/**
 * Subclasses supply the binding through getViewBinding and implement bindUI and loadData; back
 * presses do nothing unless onBackPressed is overridden.
 */
abstract class BaseFragment<T : ViewBinding> : InjectDaggerFragment(), BaseOnBackPressed {
    /**
     * Assigned at the end of onCreate; fragmentComponent() casts it to a non-null type, so calling
     * that before onCreate throws.
     */
    private var fragmentComponent: FragmentComponent? = null

    /**
     * Assigned only in onCreateView; reading binding earlier throws because the getter
     * reads this uninitialized property.
     */
    private lateinit var _binding: T

    // Returns the binding created by the latest onCreateView
    val binding: T get() = _binding

    /**
     * Set in onAttach only when the host context implements FragmentNavigation, and stays null
     * otherwise.
     */
    protected var fragmentNavigation: FragmentNavigation? = null
    protected var isCallApiSuccess = false
    private var cachedView: View? = null

    /**
     * Key into sComponentsArray; it survives recreation because it is stored in the saved state
     * under KEY_FRAGMENT_ID.
     */
    private var fragmentId: Long = 0

    /**
     * Empty by default; subclasses override it to expose their view models.
     */
    open val viewModels: List<BaseViewModel2>
        get() = listOf()

    fun fragmentComponent(): FragmentComponent {
        return fragmentComponent as FragmentComponent
    }

    abstract fun bindUI()

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

    abstract fun loadData()

    override fun onBackPressed() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation)
            fragmentNavigation = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // With no saved state the counter's current value is taken. For example, a counter at 1000
        // gives id 1000 and moves to 1001. After recreation the saved id is reused, so the same
        // component is found.
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID) ?: NEXT_ID.getAndIncrement()
        // After the process restarts the counter begins again from the clock, so a restored id may
        // be ahead of it. Raising the counter past that id keeps a newly created fragment from
        // getting the same key.
        if (savedInstanceState != null) reserveIdsUpTo(fragmentId)

        val component: ConfigPersistentComponent

        // A hit means this fragment was recreated in the same process, for example after rotation,
        // so the existing component and its objects are reused.
        if (sComponentsArray.get(fragmentId) == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", fragmentId)

            component = DaggerConfigPersistentComponent.builder()
                .applicationComponent(BaseApplication.get(requireContext()).getComponent())
                .build()
            sComponentsArray.put(fragmentId, component)
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", fragmentId)
            component = sComponentsArray.get(fragmentId)!!
        }
        // A new FragmentComponent is made on every onCreate because FragmentModule wraps this
        // particular fragment instance, while the parent component may be shared across
        // recreations.
        fragmentComponent = component.fragmentComponent(FragmentModule(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rebuilt on every onCreateView, so binding always points at the latest view, whose root
        // is handed back to the framework.
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        // During a configuration change the entry is kept so the recreated fragment, holding the
        // same saved id, finds it again. Otherwise it is removed so the static map does not keep
        // it.
        if (!requireActivity().isChangingConfigurations) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", fragmentId)
            sComponentsArray.remove(fragmentId)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id goes into the same bundle that onCreate later reads back.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }


    /**
     * Builds a ToolbarConfig from DataManager colors and leaves the styling to
     * setupToolBarColorView. The overload below is told apart only by its parameter order (String
     * before TextViewCustom).
     */
    protected fun setToolBar(toolBar: Toolbar, viewTitle: TextViewCustom, titleName: String, mDataManager: DataManager) {
        val toolbarConfig = ToolbarConfig(
            NameToolbarConfigs(
                titleName = titleName
            ),
            CustomColorToolbarConfigs(
                bgColor = mDataManager.headerBackgroundColor,
                titleViewColor = mDataManager.headerTitleTextColor,
                headerColor = mDataManager.headerTextColor
            )
        )

        (hostActivity as AppCompatActivity).setupToolBarColorView(
            toolBar, viewTitle, toolbarConfig = toolbarConfig
        )
    }

    /**
     * Installs the toolbar as the action bar and hides its built-in title, then shows viewTitle in
     * its place with DataManager header colors. The status bar is given the header background
     * color.
     */
    protected fun setToolBar(toolBar: Toolbar,titleName: String, viewTitle: TextViewCustom, mDataManager: DataManager) {
        (hostActivity as AppCompatActivity).setSupportActionBar(toolBar)
        (hostActivity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = titleName
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        viewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewTitle.resources.getDimension(R.dimen.text_22))
        viewTitle.setTextColorExt(mDataManager.headerTextColor)
        toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        ColorsUtils.setStatusBarColor(hostActivity, mDataManager.headerBackgroundColor)
    }


    protected fun setActivityStartLearningBottomLayout(
        tvNameBottom: TextView,
        btnBottom: Button,
        mActivity: com.talsazo.hrd.data.model.response.success.activity.Activity,
        mDataManager: DataManager,
        clickListener: CheckListViewHolder.ClickListener
    ) {
        // enroll_condition must be non-null or this throws; the later uses without !! rely on this
        // check.
        btnBottom.text = mDataManager.getDict(mActivity.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(mActivity.enroll_condition.color)

        tvNameBottom.text = mActivity.name

        // Clicking does nothing unless checklist_id is present; when it is, it is converted to Int
        // before being passed on.
        btnBottom.setOnClickListener {
            mActivity.enroll_condition.checklist_id?.let { checklistId ->
                clickListener.onSeeDetailItemClicked(checklistId.toInt())
            }
        }
    }

    protected fun setClassesCheckInBottomLayout(
        layoutBottom: LinearLayout,
        tvNameBottom: TextView,
        btnBottom: Button,
        mClasses: Classes,
        pref: AppPreferences,
        mDataManager: DataManager,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ) {
        // Runs only when both transaction and progress exist; missing counts become 0. For
        // example, user_check_in 2 and count_check_in 5 give the dictionary text for
        // you_have_checkedin, then 2, then out_of, then 5.
        mClasses.transaction?.progress?.let { progress ->
            val userCheckIn = progress.user_check_in ?: 0
            val countCheckIn = progress.count_check_in ?: 0
            tvNameBottom.text = String.format(
                "%s %d %s %d",
                mDataManager.getDict("you_have_checkedin"),
                userCheckIn,
                mDataManager.getDict("out_of"),
                countCheckIn
            )
        }

        // When not enrolled, the button is left exactly as it was.
        if (EnrollUtils.isEnrolled(mClasses.transaction)) {
            btnBottom.text = mDataManager.getDict("check_in")

            // From the schedule, the button is enabled in the check-in color when
            // is_allow_check_in is true. Otherwise its label, tint and clickability come from
            // enroll_condition, falling back to an empty code and the disable color. It is enabled
            // only when is_clickable is exactly true.
            if (isFromSchedule) {
                if (mClasses.is_allow_check_in == true) {
                    btnBottom.isEnabled = true
                    btnBottom.setBackgroundTintListExt(mDataManager.buttonCheckInColor)
                } else {
                    btnBottom.text = mDataManager.getDict(mClasses.enroll_condition?.code ?: "")
                    btnBottom.setBackgroundTintListExt(mClasses.enroll_condition?.color ?: mDataManager.buttonDisableColor)
                    btnBottom.isEnabled = mClasses.enroll_condition?.is_clickable == true
                }
            } else {
                // Outside the schedule, only the expired_on case replaces the check_in label: the
                // label becomes that word plus the converted end date, both upper-cased in the
                // default locale.
                if (mClasses.enroll_condition?.code == "expired_on") {
                    val datetime = DateTimeUtils.isoDateTimeFormat(mClasses.transaction?.datetime_end)
                    btnBottom.text = String.format(
                        "%s %s",
                        mDataManager.getDict(mClasses.enroll_condition!!.code).uppercase(Locale.getDefault()),
                        DateTimeUtils.convertDateTimeFormatToDateFormat(datetime).uppercase(Locale.getDefault())
                    )
                }
            }

        }
    }

    protected fun setCourseStartLearningBottomLayout(
        tvNameBottom: TextView,
        btnBottom: Button,
        mCourse: Course,
        mDataManager: DataManager,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        listener: MeterialFileClicked
    ) {
        // Same non-null requirement on enroll_condition as above.
        btnBottom.text = mDataManager.getDict(mCourse.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(mCourse.enroll_condition.color)

        tvNameBottom.text = mCourse.name

        btnBottom.setOnClickListener {
            // The course material starts only when section_id and slot_id are both set and each
            // matches an entry in section_list. section_list itself must be non-null, or the click
            // throws.
            NullUtils.ifAllNotNull(mCourse.enroll_condition.section_id, mCourse.enroll_condition.slot_id) { sectionId, slotId ->
                val matchedSection = mCourse.section_list!!.find { it.id == sectionId }
                val matchedSlot = matchedSection?.slot_list?.find { it.id == slotId }
                NullUtils.ifAllNotNull(matchedSection, matchedSlot) { section, slot ->
                    MaterialUtils.startCourseMaterial(
                        hostActivity,
                        mCourse,
                        section,
                        slot,
                        onboardId,
                        onboardSectionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        "course.course",
                        listener
                    )
                }
            }
        }
    }

    protected fun setLearningPathStartLearningBottomLayout(
        layoutBottom: LinearLayout,
        tvNameBottom: TextView,
        btnBottom: Button,
        mLearningPath: LearningPath,
        mDataManager: DataManager
    ) {
        btnBottom.text = mDataManager.getDict(mLearningPath.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(mLearningPath.enroll_condition.color)

        tvNameBottom.text = mLearningPath.name

        // Whether the bottom bar shows is left entirely to EnrollUtils, based on enroll_condition.
        if(EnrollUtils.isShowEnrollBottomLayout(mLearningPath.enroll_condition))
            layoutBottom.visibility=View.VISIBLE
        else
            layoutBottom.visibility=View.GONE

    }

    /**
     * Works like the second setToolBar, but also shows an up arrow tinted with headerTextColor.
     */
    fun setToolBarHome(
        toolBar: Toolbar,
        viewTitle: TextViewCustom,
        titleName: String,
        dataManager: DataManager
    ) {
        /** HOME BUTTON **/
        val drawable: Drawable

        // No theme is passed; !! throws if the drawable cannot be resolved.
        drawable = getDrawable(
            resources,
            R.drawable.ic_arrow_left,
            null
        )!!
        // The drawable is wrapped so the tint goes through DrawableCompat. Color.parseColor throws
        // IllegalArgumentException when headerTextColor is not a parseable color string.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(
            wrappedDrawable,
            Color.parseColor(dataManager.headerTextColor)
        )

        /** CONFIG **/
        (hostActivity as AppCompatActivity).setSupportActionBar(toolBar)
        (hostActivity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (hostActivity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(wrappedDrawable)
        (hostActivity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = titleName
        viewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewTitle.resources.getDimension(R.dimen.text_22))
        viewTitle.setTextColorExt(dataManager.headerTextColor)
        toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        ColorsUtils.setStatusBarColor(hostActivity, dataManager.headerBackgroundColor)

    }


    protected fun toast(message: String) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so every
     * helper that uses this must run while attached.
     */
    val hostActivity: Activity
        get() = requireActivity()

    /**
     * Implemented by host activities and picked up in onAttach.
     */
    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment)
    }

    companion object {
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
        /**
         * Static, so it is shared by every BaseFragment in the process and outlives single
         * fragment instances; entries are removed only in onDestroy.
         */
        private val sComponentsArray = LongSparseArray<ConfigPersistentComponent>()
        // Starts from the clock so ids kept by fragments from an earlier process are not handed out again.
        private val NEXT_ID = AtomicLong(System.currentTimeMillis())

        /**
         * Raises NEXT_ID to id + 1 unless it is already greater. For example, a counter at 500
         * with id 800 becomes 801, while a counter at 900 stays unchanged.
         */
        private fun reserveIdsUpTo(id: Long) {
            while (true) {
                val current = NEXT_ID.get()
                // If another thread changed the counter between get and compareAndSet, the swap
                // fails and the loop reads it again.
                if (current > id || NEXT_ID.compareAndSet(current, id + 1)) return
            }
        }
    }
}
