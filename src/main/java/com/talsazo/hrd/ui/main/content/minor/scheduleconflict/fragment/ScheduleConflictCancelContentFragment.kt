/*
 * Lets the user cancel a set of conflicting content items, choosing one or more cancel reasons and
 * an optional remark. onAttach casts the host to both listener interfaces. onViewCreated then
 * fetches the DataManager, reads the ContentConflictResponse from the arguments and calls bindUI,
 * in that order, because bindUI reads both. bindUI fills the labels, builds one checkbox per
 * displayed reason and shows the conflicting results in a RecyclerView. Checked reason ids collect
 * in checkBoxAnswer, and the bottom button acts only while that list is non-empty, passing the
 * request to the host's CancelContentWithReason.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.schduleconflict.CancelContent
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.databinding.ViewSchduleConflictCancelContentBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictContentAdapter
import com.talsazo.hrd.util.FontUtils
import com.talsazo.hrd.util.ListenerUtils.CancelContentWithReason
import com.talsazo.hrd.util.ListenerUtils.MultiContentListener

class ScheduleConflictCancelContentFragment : BaseFragment<ViewSchduleConflictCancelContentBinding>(){
    private lateinit var contentConflictResponse: ContentConflictResponse
    private lateinit var mDataManager: DataManager
    private lateinit var multiContentListener: MultiContentListener
    private lateinit var onClassesCancel : CancelContentWithReason
    /**
     * Ids of the currently checked reasons, in the order they were checked. remove drops only the
     * first matching entry, so two reasons with the same id would share one slot.
     */
    var checkBoxAnswer= arrayListOf<Int>()

    /**
     * Not assigned in this class; it must be set before setAdapter runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScheduleConflictContentAdapter
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewSchduleConflictCancelContentBinding {
        return ViewSchduleConflictCancelContentBinding.inflate(inflater, container, false)
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity,mDataManager,contentConflictResponse.results,false,multiContentListener)
    }

    override fun bindUI() {
        binding.apply {
            // The dictionary word for "total" comes first, then the content_unit message chosen
            // for contentConflictResponse.total, lowercased.
            tvTotal.text = String.format(
                "%s %s", mDataManager.getDict("total"),
                MessageFormatHelper.messageChoice(mDataManager.getDict("content_unit"), contentConflictResponse.total)
                    .lowercase()

            )

            tvRemarkQuestion.text = mDataManager.getDict("question_cancel_content")
            iconOptional.visibility = View.VISIBLE
            tvSubHeader.text = String.format("(%s)",mDataManager.getDict("you_can_select_more_than_1"))
            tvTitleRemark.text = mDataManager.getDict("remark")
            btnBottomCancel.text = mDataManager.getDict("cancel")
            btnBottomCancel.setOnClickListener { hostActivity.onBackPressed() }

            btnBottom.apply {
                text = mDataManager.getDict("enroll")
                setTextColorExt(ResourceIds.color.white)
                setBackgroundResource(ResourceIds.drawable.bg_red_red_8)
                // The button starts with the disabled tint and no click listener; setCheckBoxList
                // changes both once a reason gets checked.
                setBackgroundTintListExt(mDataManager.buttonDisableColor)
            }
            // The checkboxes must exist before the adapter and list are set up. Building them
            // pre-checks the first reason, which already enables the button.
            setCheckBoxList()
            setAdapter()
            setRecyclerView()

        }
    }
    fun getArgs() {
        arguments?.apply {
            // The `!!` throws if the argument is missing. If arguments is null, the block is
            // skipped and the later read of contentConflictResponse throws instead.
            contentConflictResponse = getParcelable<Parcelable>(EXTRAS_CONFLICT_CONTENT)!! as ContentConflictResponse
        }
    }

    override fun loadData() {

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both interfaces, or attaching throws ClassCastException.
        multiContentListener = context as MultiContentListener
        onClassesCancel = context as CancelContentWithReason
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> hostActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRAS_CONFLICT_CONTENT = "EXTRAS_CONFLICT_CONTENT"
        /**
         * Stores the response under EXTRAS_CONFLICT_CONTENT; getArgs reads it back when the view
         * is created.
         */
        fun newInstance(contentConflictResponse: ContentConflictResponse) =
            ScheduleConflictCancelContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRAS_CONFLICT_CONTENT,contentConflictResponse)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before getArgs and bindUI, since bindUI resolves every label through
        // mDataManager.
        mDataManager = dataManagerUtils.getDataManager()

        getArgs()
        bindUI()
    }

    fun setCheckBoxList() = with(binding){
        checkBoxAnswer.clear()
        var check = false
        // A null list creates no checkboxes, so checkBoxAnswer stays empty and the button stays
        // disabled. Only reasons with is_display get a box, and the reason id serves as both the
        // view id and the tag.
        contentConflictResponse.cancelReasonList?.forEach{content ->

            if (content.is_display){
                val radioButton = CheckBox(context)
                val message = mDataManager.getDict(content.name)
                val value = content.id
                radioButton.setButtonTintListExt(mDataManager.primaryColor)
                radioButton.text = message
                radioButton.id    = value
                radioButton.tag    = value
                radioButton.typeface = FontUtils.setTypeface(requireContext())
                radioButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    requireContext().resources.getDimension(ResourceIds.dimen.text_14)
                )
                radioButton.setOnCheckedChangeListener { compoundButton, b ->
                    if (b){
                        checkBoxAnswer.add(content.id)
                    }else{
                        checkBoxAnswer.remove(content.id)
                    }
                    // Each change re-evaluates the button: empty means the disabled tint and no
                    // listener, otherwise the primary tint and a new listener that replaces the
                    // old one.
                    if (checkBoxAnswer.isEmpty()) {
                        btnBottom.setBackgroundTintListExt(mDataManager.buttonDisableColor)
                        btnBottom.setOnClickListener(null)

                    }else{
                        btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
                        btnBottom.setOnClickListener {
                            // Built at click time from every result, whatever its checkbox state.
                            // A null content_type.code becomes "" and a null transaction_id
                            // becomes 0, so an item {id 5, code null, transaction null} is sent as
                            // (5, "", 0).
                            val contentList  = arrayListOf<CancelContent>()
                            contentConflictResponse.results.forEach {
                                contentList.add(CancelContent(it.id, it.content_type.code?:"", it.transaction_id?:0 ))
                            }
                            // The remark text is read at click time, so edits made after checking
                            // still count.
                            onClassesCancel.onCancelClicked(
                                ContentConflictLogRequest(
                                    contentList, checkBoxAnswer, edtCancelRemark.text.toString()
                                )
                            )
                        }
                    }
                }
               // The first displayed reason starts out checked
               if (!check){
                   // The listener is attached above, so this check fires it: the id is added and
                   // the button gets the primary tint and its click action.
                   check = true
                   radioButton.isChecked = true
               }
               checkBoxGroup.addView(radioButton)
            }
        }

    }

    fun setRecyclerView() {
        binding.apply{
            // A LinearLayoutManager with no orientation argument lays the items out vertically.
            rvItem.layoutManager = LinearLayoutManager(hostActivity)
            rvItem.adapter = adapter
        }
    }
}
