/*
 * Gives view-binding screens a common base: onCreate builds the binding, makes it the content
 * view, and wires dependency injection through a ConfigPersistentComponent kept in a static map
 * keyed by a per-instance id. The id is written to the saved state and read back on recreation, so
 * a component built for one instance is reused after a configuration change and removed only when
 * the activity is destroyed for good. Subclasses supply getViewBinding, bindUI and loadData. They
 * call the protected helpers to fill a bottom bar from an item's enroll_condition, style the
 * toolbar from DataManager colours, and save a QR code picture through a storage permission round
 * trip.
 */
package com.talsazo.hrd.base.mvp

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.collection.LongSparseArray
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.di.component.ActivityComponent
import com.talsazo.hrd.di.component.ConfigPersistentComponent
import com.talsazo.hrd.di.component.DaggerConfigPersistentComponent
import com.talsazo.hrd.di.module.ActivityModule
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NullUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

abstract class BaseActivity<T: ViewBinding>: InjectDaggerActivity() {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores activityId, so the recreated instance
         * finds its cached component under the same key.
         */
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"

        /**
         * Ids are handed out from a process-wide counter starting at a random value, so each new
         * (not restored) activity instance gets a distinct key, also apart from ids saved by an
         * earlier process; getAndIncrement keeps this correct if called from more than one thread.
         */
        private val NEXT_ID = AtomicLong(Random.nextLong())

        /**
         * Maps an activity id to its ConfigPersistentComponent. It lives in the companion, so
         * entries outlive a single activity instance. onCreate adds an entry and onDestroy removes
         * it, except during a configuration change.
         */
        private val sComponentsArray = LongSparseArray<ConfigPersistentComponent>()
    }

    /**
     * Set in onCreate. It stays null before that, or if the component returns no
     * ActivityComponent.
     */
    private var activityComponent: ActivityComponent? = null
    /**
     * Zero until onCreate assigns either the restored id or a fresh one from NEXT_ID.
     */
    private var activityId: Long = 0

    /**
     * Assigned in onCreate from getViewBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set
    protected var isCallApiSuccess: Boolean = false
    protected lateinit var mFirebaseAnalytics: FirebaseAnalytics
    protected var isFirstCreate = true

    /**
     * The cast throws if activityComponent is still null, so call this only after onCreate has
     * injected.
     */
    fun activityComponent(): ActivityComponent {
        return activityComponent as ActivityComponent
    }

    abstract fun bindUI()

    abstract fun getViewBinding(): T

    /**
     * Writes this device's screen width in pixels into the shared Ratio.SCREEN_WIDTH. onCreate
     * calls it as its last step.
     */
    protected fun getScreenInfo() {
        Ratio.SCREEN_WIDTH = DisplayUtils(this@BaseActivity).screenWidthPx()
    }

    abstract fun loadData()

    override fun onBackPressed() {
        // super handles the back press first. supportFinishAfterTransition then finishes the
        // activity, running its return transition when one is set.
        super.onBackPressed()
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewBinding runs before injection below, so it must not rely on injected fields.
        binding = getViewBinding()
        setContentView(binding.root)
        // A restored instance reuses the id it saved; a fresh start takes the next counter value.
        // For example, after rotation the new instance reads back the same id and so reuses the
        // cached component.
        activityId = if (savedInstanceState != null) {
            savedInstanceState.getLong(KEY_ACTIVITY_ID)
        } else {
            NEXT_ID.getAndIncrement()
        }

        // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        val configPersistentComponent: ConfigPersistentComponent
        // A miss here means a first start, or a process that lost the static map; in that case a
        // new component is built from the application component and cached.
        if (sComponentsArray.get(activityId) == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", activityId)
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(BaseApplication.get(this).getComponent())
                    .build()
            sComponentsArray.put(activityId, configPersistentComponent)
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", activityId)
            configPersistentComponent = sComponentsArray.get(activityId)!!
        }

        // A new ActivityModule is built for every instance, because the old activity must not be
        // held. Only the longer-lived ConfigPersistentComponent is shared.
        activityComponent = configPersistentComponent.activityComponent(ActivityModule(this))?.also {
            it.inject(this)
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        capture.setEnableScreenCapture(window)
        getScreenInfo()
    }

    override fun onDestroy() {
        // isChangingConfigurations is true when the activity is being recreated, so the cache
        // entry is kept for the next instance; any other destroy frees it.
        if (!isChangingConfigurations) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", activityId)
            sComponentsArray.remove(activityId)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in onCreate; without it every recreation would build a new
        // component.
        outState.putLong(KEY_ACTIVITY_ID, activityId)
    }

    /**
     * Fills the bottom bar from the activity's enroll_condition: the button label is the
     * dictionary text for its code, the tint is its colour, and EnrollUtils decides visibility.
     * The !! throws when enroll_condition is null.
     */
    protected fun setActivityEnrollBottomLayout(
            layoutBottom: LinearLayout,
            tvNameBottom: TextView,
            btnBottom: Button,
            myActivity: Activity,
            dataManager: DataManager,
            clickListener: DialogConfirmCustom.ClickListener
    ) {
        tvNameBottom.text = myActivity.name
        btnBottom.text = dataManager.getDict(myActivity.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(myActivity.enroll_condition!!.color)
        if (EnrollUtils.isShowEnrollBottomLayout(myActivity.enroll_condition)) layoutBottom.visibility = View.VISIBLE
        else layoutBottom.visibility = View.GONE
        btnBottom.setOnClickListener {
            // Clicking opens a confirm dialog titled with the activity name; the caller's
            // clickListener receives the dialog's answer.
            DialogConfirmCustom(this, dataManager, myActivity.name).showDialog(1, clickListener)
        }
    }

    protected fun setActivityStartLearningBottomLayout(
            layoutBottom: LinearLayout,
            tvNameBottom: TextView,
            btnBottom: Button,
            myActivity: Activity,
            dataManager: DataManager,
            courseId: Int,
            courseSectionId: Int,
            slotId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int
    ) {
        btnBottom.text = dataManager.getDict(myActivity.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(myActivity.enroll_condition!!.color)
        tvNameBottom.text = myActivity.name
        if (EnrollUtils.isShowEnrollBottomLayout(myActivity.enroll_condition)) layoutBottom.visibility = View.VISIBLE
        else layoutBottom.visibility = View.GONE
        btnBottom.setOnClickListener {
            // The click does something only when enroll_condition carries a checklist id; with
            // none, the tap is ignored.
            val checkListId = myActivity.enroll_condition!!.checklist_id?.toInt()
            if (checkListId != null) {
                CheckListDetailActivity.startActivity(
                        this,
                        myActivity,
                        checkListId,
                        myActivity.id,
                        courseId,
                        courseSectionId,
                        slotId,
                        onboardId,
                        onboardSectionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType
                )
            }
        }
    }

    /**
     * Shows a class's check-in bar. The label reads as the dictionary text plus counts; for
     * example, 2 of 5 gives "<you_have_checkedin> 2 <out_of> 5".
     */
    protected fun setClassesCheckInBottomLayout(
            layoutBottom: LinearLayout,
            tvNameBottom: TextView,
            btnBottom: Button,
            classes: Classes,
            dataManager: DataManager,
            isFromSchedule: Boolean,
            learningPathId: Int,
            learningPathSectionId: Int
    ) {
        val baseProgress: BaseProgress? = classes.transaction?.progress
        // With no progress on the transaction, tvNameBottom keeps whatever text it already had.
        baseProgress?.apply {
            // Missing counts show as 0.
            val userCheckIn = baseProgress.user_check_in ?: 0
            val countCheckIn = baseProgress.count_check_in ?: 0
            val text = String.format("%s %d %s %d", dataManager.getDict("you_have_checkedin"), userCheckIn, dataManager.getDict("out_of"), countCheckIn)
            tvNameBottom.text = text
        }
        btnBottom.text = dataManager.getDict("check_in")
        btnBottom.setBackgroundTintListExt(dataManager.buttonCheckInColor)
        // The final visibility comes from the inner branch: hidden once the class's end time has
        // passed, otherwise shown only when is_allow_check_in is true (null counts as false). If
        // enroll_condition says not to show the bar, it stays hidden.
        if (EnrollUtils.isShowEnrollBottomLayout(classes.enroll_condition!!)) {
            layoutBottom.visibility = View.VISIBLE
            if (DateTimeUtils.checkNowAfterDateTimeEnd(classes.datetime_end)) {
                layoutBottom.visibility = View.GONE
            } else {
                if (classes.is_allow_check_in == true) layoutBottom.visibility = View.VISIBLE
                else layoutBottom.visibility = View.GONE
            }
        } else {
            layoutBottom.visibility = View.GONE
        }
        btnBottom.setOnClickListener {
            // Opens the QR scanner for this class, passing on where it came from and the learning
            // path ids.
            QRCodeActivity.startActivity(this, classes.id, isFromSchedule, learningPathId, learningPathSectionId)
        }
    }

    protected fun setClassesEnrollBottomLayout(
            layoutBottom: LinearLayout,
            tvNameBottom: TextView,
            btnBottom: Button,
            classes: Classes,
            dataManager: DataManager,
            clickListener: DialogConfirmCustom.ClickListener
    ) {
        // A null class name becomes an empty string here and in the dialog, unlike the course
        // helpers, which use !!.
        tvNameBottom.text = classes.name.orEmpty()
        btnBottom.text = dataManager.getDict(classes.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(classes.enroll_condition!!.color)
        if (EnrollUtils.isShowEnrollBottomLayout(classes.enroll_condition!!)) layoutBottom.visibility = View.VISIBLE
        else layoutBottom.visibility = View.GONE
        btnBottom.setOnClickListener {
            DialogConfirmCustom(this, dataManager, classes.name.orEmpty()).showDialog(1, clickListener)
        }
    }

    protected fun setCourseEnrollBottomLayout(
            layoutBottom: LinearLayout,
            tvNameBottom: TextView,
            btnBottom: Button,
            course: Course,
            dataManager: DataManager,
            clickListener: DialogConfirmCustom.ClickListener
    ) {
        tvNameBottom.text = course.name
        btnBottom.text = dataManager.getDict(course.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(course.enroll_condition!!.color)
        if (EnrollUtils.isShowEnrollBottomLayout(course.enroll_condition!!)) layoutBottom.visibility = View.VISIBLE
        else layoutBottom.visibility = View.GONE
        btnBottom.setOnClickListener {
            // course.name!! is evaluated at click time, so a null name throws only when the button
            // is tapped.
            DialogConfirmCustom(this, dataManager, course.name!!).showDialog(1, clickListener)
        }
    }

    protected fun setCourseStartLearningBottomLayout(
            layoutBottom: LinearLayout,
            tvNameBottom: TextView,
            btnBottom: Button,
            course: Course,
            dataManager: DataManager,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            listener: MeterialFileClicked
    ) {
        btnBottom.text = dataManager.getDict(course.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(course.enroll_condition!!.color)
        tvNameBottom.text = course.name
        if (EnrollUtils.isShowEnrollBottomLayout(course.enroll_condition)) layoutBottom.visibility = View.VISIBLE
        else layoutBottom.visibility = View.GONE
        btnBottom.setOnClickListener {
            // Runs only when enroll_condition has both a section id and a slot id. The section is
            // looked up in section_list by id (throws if the list is null), then the slot within
            // that section.
            NullUtils.ifAllNotNull(course.enroll_condition!!.section_id, course.enroll_condition!!.slot_id) { sectionId, slotId ->
                val matchedSection = course.section_list!!.firstOrNull { it.id == sectionId }
                val matchedSlot = matchedSection?.slot_list?.firstOrNull { it.id == slotId }
                // If either the section or the slot is not found, the tap does nothing.
                NullUtils.ifAllNotNull(matchedSection, matchedSlot) { section, slot ->
                    MaterialUtils.startCourseMaterial(
                            this,
                            course,
                            mMaterial = section,
                            mSlot = slot,
                            onboardId = onboardId,
                            onboardSectionId = onboardSectionId,
                            learningPathId = learningPathId,
                            learningPathSectionId = learningPathSectionId,
                            learningPathType = learningPathType,
                            "course.course",
                            listener
                    )
                }
            }
        }
    }

    protected fun setLearningPathStartLearningBottomLayout(layoutBottom: LinearLayout, tvNameBottom: TextView, btnBottom: Button, learningPath: LearningPath, dataManager: DataManager) {
        btnBottom.text = dataManager.getDict(learningPath.enroll_condition!!.code)
        btnBottom.setBackgroundTintListExt(learningPath.enroll_condition!!.color)
        tvNameBottom.text = learningPath.name
        if (EnrollUtils.isShowEnrollBottomLayout(learningPath.enroll_condition)) layoutBottom.visibility = View.VISIBLE
        else layoutBottom.visibility = View.GONE
        btnBottom.setOnClickListener {
            NullUtils.ifAllNotNull(learningPath.enroll_condition!!.section_id, learningPath.enroll_condition!!.slot_id) { sectionId, slotId ->
                val matchedSection = learningPath.section_list!!.firstOrNull { it.id == sectionId }
                val matchedSlot = matchedSection?.slot_list?.firstOrNull { it.id == slotId }
                // Dispatches on the slot content's type code. Only "course.course" and "exam.exam"
                // open a screen; any other code does nothing, and a null content, type or code
                // throws.
                NullUtils.ifAllNotNull(matchedSection, matchedSlot) { section, slot ->
                    when (slot.content!!.content_type!!.code!!) {
                        "course.course" -> {
                            // Passes the slot content's id, zeros in the two middle positions,
                            // then the learning path id and the matched section's id.
                            CourseDetailActivity.startActivity(
                                this, slot.content!!.id,
                                0,
                                0,
                                learningPath.id,
                                section.id
                            )
                        }
                        "exam.exam" -> {
                            // Passes the slot id from enroll_condition, the learning path type,
                            // the exam content's id and the source code
                            // "learning_path.learningpath", with zeros in the remaining positions.
                            ExamDetailActivity.startActivity(
                                this,
                                0,
                                0,
                                learningPath.id,
                                section.id,
                                slotId,
                                learningPath.type_learning_path,
                                0,
                                0,
                                slot.content!!.id,
                                "learning_path.learningpath"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the toolbar the action bar and replaces the built-in title with viewTitle. The back
     * arrow and title use headerTextColor; Color.parseColor throws IllegalArgumentException on a
     * colour string it cannot parse.
     */
    protected fun setToolBarHome(toolBar: Toolbar, viewTitle: TextViewCustom, titleName: String, dataManager: DataManager, isTitleCenter: Boolean? = null) {
        setSupportActionBar(toolBar)
        toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_left, null)!!
        // Wrapping gives a drawable that DrawableCompat can tint on every API level.
        val upArrowWrapper = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(upArrowWrapper, Color.parseColor(dataManager.headerTextColor))

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(upArrowWrapper)
            // The built-in title is hidden so only viewTitle shows the screen name.
            setDisplayShowTitleEnabled(false)
        }

        toolBar.title
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = titleName
        // The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        viewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewTitle.resources.getDimension(R.dimen.text_22))
        viewTitle.setTextColorExt(dataManager.headerTextColor)
        ColorsUtils.setStatusBarColor(this, dataManager.headerBackgroundColor)
    }

    /**
     * Like setToolBarHome, but the title uses headerTitleTextColor and the toolbar is pinned.
     */
    protected fun setToolBarResetScrollFlag(toolBar: Toolbar, viewTitle: TextViewCustom, titleName: String, dataManager: DataManager) {
        toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        setSupportActionBar(toolBar)
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_left, null)!!
        val upArrowWrapper = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(upArrowWrapper, Color.parseColor(dataManager.headerTextColor))

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(upArrowWrapper)
            setDisplayShowTitleEnabled(false)
        }
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = titleName
        viewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewTitle.resources.getDimension(R.dimen.text_22))
        viewTitle.setTextColorExt(dataManager.headerTitleTextColor)
        // The cast requires the toolbar's parent to be an AppBarLayout; otherwise it throws
        // ClassCastException.
        val toolbarLayoutParams = toolBar.layoutParams as AppBarLayout.LayoutParams
        // Clearing all scroll flags keeps the toolbar fixed instead of scrolling away with
        // content.
        toolbarLayoutParams.scrollFlags = 0
        ColorsUtils.setStatusBarColor(this, dataManager.headerBackgroundColor)
    }

    protected fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** The QR code a screen shows (DialogQRCodeCustom), and its picture kept while storage permission is asked for. */
    protected var mQrCode: BaseQrCode? = null
    /**
     * Holds the picture only between a permission request and its result; cleared once the result
     * arrives.
     */
    private var mQrCodeBitmap: Bitmap? = null

    /**
     * The dialog's Save, as ActivityEnrollFragment does it: below Android 13 storage permission is
     * asked for first (request code 5, answered through onQrCodePermissionResult).
     */
    protected fun saveQrCode(bitmap: Bitmap) {
        // Permission is asked for only when it is missing and the device runs below Android 13. In
        // every other case the picture is saved at once, with a URI parsed from mQrCode.qr_code,
        // so mQrCode must be set (!! throws otherwise).
        if (!RequestPermissionUtils.isHaveExternalStoragePermission(this) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            mQrCodeBitmap = bitmap
            requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
        } else {
            ImageUtils.saveImageToGallery(this, bitmap, Uri.parse(mQrCode!!.qr_code))
        }
    }

    /** Saves the kept QR code once storage is granted; false when [requestCode] answers no QR code's request (a file's, which also uses 5). */
    protected fun onQrCodePermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
        // takeIf yields the kept picture only for request code 5. When no picture is waiting, the
        // result belongs to someone else and false is returned.
        val bitmap = mQrCodeBitmap.takeIf { requestCode == 5 } ?: return false
        // Cleared before saving, so a repeated result cannot save the same picture twice.
        mQrCodeBitmap = null
        // An empty result array (a cancelled request) counts as denied. When permission is
        // granted, saveQrCode runs again and now takes the save branch. When it is denied, the
        // picture is dropped, but true is still returned because the request was handled.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) saveQrCode(bitmap)
        return true
    }
}
