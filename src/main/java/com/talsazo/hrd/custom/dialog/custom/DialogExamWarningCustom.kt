package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogExamConfirmBinding
import com.talsazo.hrd.databinding.ViewExamWarningItemBinding
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.bold
import com.talsazo.hrd.helper.normal
import com.talsazo.hrd.helper.plus
import com.talsazo.hrd.helper.spannable

/**
 * Reusable warning dialog for exam navigation; one instance can be shown again with a different
 * type, because setView and setListener rebind every field and click handler on each call.
 */
class DialogExamWarningCustom(val context: Context, val mDataManager: DataManager) {

    val dialog = Dialog(context)
    val view = DialogExamConfirmBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: ExamWarningAdapter
    private lateinit var clickListener: ClickListener

    companion object {
        const val SKIP_NEXT = 1
        const val SKIP_BACK = 2
        const val SKIP_SECTION = 3
        const val SUBMIT = 4
        const val SECTION_NEXT = 5
    }

    /**
     * The window feature request has to happen before setContentView, so the dialog is configured
     * once at construction and never again.
     */
    init {
        setDialog()
    }

    private fun setAdapter(type:Int, sectionSkip: HashMap<String,ArrayList<String>>) {
        // Inside apply a bare context or mDataManager is the adapter's own (still unset) field, so
        // the dialog's are named.
        adapter = ExamWarningAdapter().apply {
            setAdapter(this@DialogExamWarningCustom.context, this@DialogExamWarningCustom.mDataManager, sectionSkip, type)
        }
    }

    private fun setRecyclerView() {
        view.rvItem.apply {
            layoutManager = LinearLayoutManager(this@DialogExamWarningCustom.context)
            adapter = this@DialogExamWarningCustom.adapter
        }
    }

    fun dialogDismiss(){
        if (dialog.isShowing)  dialog.dismiss()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        // requestFeature throws if content is already set, so it must stay above setContentView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Not cancelable: the user has to pick one of the two buttons, so one of the listener
        // callbacks always fires when the dialog closes.
        dialog.setCancelable(false)
    }

    /**
     * nextSectionId is only passed through to the OK callback; the dialog itself never reads it.
     */
    fun setListener(type: Int, nextSectionId :Int){

        // Dismiss runs before the callback so the listener can open another dialog without this
        // one still on screen.
        view.btnCancel.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogTestWarningCancelButtonClicked(type)
        }

        view.btnSubmit.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogTestWarningOkButtonClicked(type, nextSectionId)
        }
    }

    /**
     * Labels are reset to the defaults first and then overridden per type, so a reused dialog
     * shows no leftover text from an earlier type.
     */
    fun setView(type: Int, sectionSkip: HashMap<String, ArrayList<String>>){
        with(view){

            tvSubmit.text = mDataManager.getDict("next")
            tvCancel.text = mDataManager.getDict("cancel")
            tvMessage.text = mDataManager.getDict("you_havent_answered_these_question")

            when(type){
                SKIP_NEXT -> tvTitle.text = mDataManager.getDict("confirm_test_section_next")
                SKIP_BACK -> {
                    tvTitle.text = mDataManager.getDict("confirm_test_section_previous")
                    tvSubmit.text = mDataManager.getDict("previous")
                }
                SKIP_SECTION -> {
                    tvTitle.text = mDataManager.getDict("confirm_test_section_skip")
                    tvSubmit.text = mDataManager.getDict("skip")
                }
                SUBMIT -> {
                    tvTitle.text = String.format("%s %s", mDataManager.getDict("confirm_test_section_submit"), mDataManager.getDict("you_will_not_edit_after_confirm"))
                    tvSubmit.text = mDataManager.getDict("submit")
                }
                // SECTION_NEXT shows a single acknowledge button. Cancel and its divider are
                // hidden here, and no other type restores them.
                SECTION_NEXT -> {
                    tvTitle.text = mDataManager.getDict("warning_skip_next_section")
                    tvMessage.text = mDataManager.getDict("answer_question_below")
                    btnCancel.visibility = View.GONE
                    viewLine.visibility = View.GONE
                    tvSubmit.text = mDataManager.getDict("ok")
                }
            }

            view.tvCancel.setTextColorExt(R.color.gray)
            view.tvSubmit.setTextColorExt(mDataManager.primaryColor)

        }
        setAdapter(type, sectionSkip)
        setRecyclerView()
    }

    /**
     * The listener is stored after setListener, but the handlers read clickListener only on click,
     * so this order is fine as long as show comes last.
     */
    fun showDialog(type: Int, nextSectionId:Int, clickListener: ClickListener, sectionSkip: HashMap<String, ArrayList<String>>){
        setView(type,sectionSkip)
        setListener(type,nextSectionId)
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener{

        fun onDialogTestWarningCancelButtonClicked(type: Int)
        fun onDialogTestWarningOkButtonClicked(type: Int, nextSectionId:Int)

    }

    /**
     * id is the numeric map key, and number holds the labels of the unanswered items listed in
     * that row.
     */
    data class ExamWarning(
        val id: Int,
        val number: ArrayList<String>
    )

    class ExamWarningAdapter: RecyclerView.Adapter<ExamWarningAdapter.TestWarningItemViewHolder>() {

        private val examWarningList = ArrayList<ExamWarning>()
        /**
         * The item count is kept separately from the list. setAdapter sets both from the same map,
         * so they stay equal.
         */
        private var SIZE = 0
        lateinit var activity: Activity
        lateinit var context: Context
        private var type = SKIP_NEXT
        private lateinit var mDataManager: DataManager

        override fun onBindViewHolder(holder: TestWarningItemViewHolder, position: Int) {
            holder.bind(examWarningList[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TestWarningItemViewHolder {
            val binding = ViewExamWarningItemBinding.bind(
                parent.inflate(
                    R.layout.view_exam_warning_item
                )
            )
            return TestWarningItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return SIZE
        }

        /**
         * Inner class so bind can read the adapter's type and mDataManager.
         */
        inner class TestWarningItemViewHolder(val binding: ViewExamWarningItemBinding): RecyclerView.ViewHolder(binding.root){

            /**
             * Example: number ["2","5","7"] becomes "2, 5, 7", and the row shows the bold prefix
             * followed by " : 2, 5, 7". An empty list gives just " : ".
             */
            fun bind(mExamWarning: ExamWarning){

                var numberList = ""
                for ((index, value) in mExamWarning.number.withIndex()){
                    numberList += if (index==0) value
                    else String.format(", %s", value)
                }

                val subTitle = spannable {
                    normal(String.format( " : %s", numberList))
                }

                when(type){
                    SKIP_NEXT, SKIP_BACK, SKIP_SECTION -> {
                        binding.imgWarning.setImageResource(R.drawable.ic_hint)
                        val title = spannable { bold(mDataManager.getDict("question_no")) }
                        binding.tvTitleItem.text = title.plus(subTitle)
                    }
                    // Only SUBMIT puts the map key in the title, so its rows read like "section
                    // 3"; the other types show the question label instead.
                    SUBMIT -> {
                        binding.imgWarning.setImageResource(R.drawable.ic_list)
                        val title = spannable {
                            bold(String.format( "%s %d", mDataManager.getDict("section"), mExamWarning.id))
                        }
                        binding.tvTitleItem.text = title.plus(subTitle)
                    }
                    SECTION_NEXT -> {
                        binding.imgWarning.setImageResource(R.drawable.ic_hint)
                        val title = spannable {
                            bold(mDataManager.getDict("question_no"))
                        }
                        binding.tvTitleItem.text = title.plus(subTitle)
                    }
                }

            }
        }

        fun setAdapter(context: Context, mDataManager: DataManager, sectionSkip: HashMap<String, ArrayList<String>>, type:Int){
            this.context = context
            // The cast throws if the dialog was created with a non-Activity context, such as the
            // application context.
            activity = context as Activity
            this.mDataManager = mDataManager
            this.examWarningList.clear()

            // Each key must be an integer string, or toInt throws NumberFormatException. Rows come
            // out in HashMap iteration order, not in numeric order.
            sectionSkip.map {
                examWarningList.add(ExamWarning(it.key.toInt(), it.value))
            }
            this.type = type

            SIZE = sectionSkip.size
        }
    }
}
