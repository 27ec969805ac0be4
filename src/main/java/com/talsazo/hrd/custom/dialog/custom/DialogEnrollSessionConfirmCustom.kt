/*
 * Shows a full-screen confirmation dialog that lists session names under a class title and reports
 * a confirm tap to a caller. The constructor inflates the binding and sets up the window once.
 * showDialog then fills the texts from DataManager's dictionary, builds a new adapter over the
 * given list, wires the buttons and stores the listener before showing. Cancel only closes the
 * dialog, while submit closes it and then calls the listener. The nested adapter draws each string
 * as one row that starts with a dash.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogExamConfirmBinding
import com.talsazo.hrd.databinding.ViewEnrollSessionItemBinding
import com.talsazo.hrd.extension.setTextColorExt

class DialogEnrollSessionConfirmCustom(
    val context: Context,
    val mDataManager: DataManager,
) {

    /**
     * Declared before the init block, so view and dialog already exist when setDialog runs,
     * because Kotlin runs property initializers and init blocks in source order.
     */
    val view = DialogExamConfirmBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context)

    private lateinit var adapter: ExamWarningAdapter

    /**
     * This is read only when submit is tapped, so it must be set by then or the lateinit access
     * throws.
     */
    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    /**
     * Each call replaces the previous adapter, so each showDialog shows only the list it was
     * given.
     */
    private fun setAdapter(enrollSessionList: ArrayList<String>) {
        adapter = ExamWarningAdapter()
        adapter.setAdapter(context, mDataManager, enrollSessionList)
    }

    private fun setRecyclerView() {
        view.rvItem.layoutManager = LinearLayoutManager(context)
        view.rvItem.adapter = adapter
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        // Android requires window features to be requested before content is added, so this call
        // has to stay ahead of setContentView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        // Back presses and touches outside the dialog don't close it, so only the two buttons do.
        dialog.setCancelable(false)
    }

    fun setListener() {
        view.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is dismissed first, and only then is the caller notified.
        view.btnSubmit.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogEnrollSessionConfirmOkButtonClicked()
        }
    }

    fun setView(className: String, enrollSessionList: ArrayList<String>) = with(view) {
        tvSubmit.text = mDataManager.getDict("confirm")
        tvCancel.text = mDataManager.getDict("cancel")
        tvMessage.text = mDataManager.getDict("confirm_reserve")
        tvTitle.text = className
        tvCancel.setTextColorExt(ResourceIds.color.gray)
        tvSubmit.setTextColorExt(mDataManager.primaryColor)

        setAdapter(enrollSessionList)
        setRecyclerView()
    }

    fun showDialog(className: String, enrollSessionList: ArrayList<String>, clickListener: ClickListener) {
        setView(className, enrollSessionList)
        setListener()
        // This can come after setListener because the click lambdas look up clickListener only
        // when a button is tapped.
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogEnrollSessionConfirmOkButtonClicked()
    }

    /**
     * Until setAdapter runs, the list is empty and getItemCount reports zero rows.
     */
    class ExamWarningAdapter : RecyclerView.Adapter<ExamWarningAdapter.TestWarningItemViewHolder>() {
        lateinit var activity: Activity
        lateinit var context: Context
        private var enrollSessionList = arrayListOf<String>()
        private lateinit var mDataManager: DataManager

        override fun getItemCount(): Int {
            return enrollSessionList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestWarningItemViewHolder {
            return TestWarningItemViewHolder.from(parent)
        }

        override fun onBindViewHolder(holder: TestWarningItemViewHolder, position: Int) {
            val item = enrollSessionList[position]
            holder.bind(item)
        }

        fun setAdapter(context: Context, mDataManager: DataManager, enrollSessionList: ArrayList<String>) {
            this.context = context
            // The cast uses as, so a context that is not an Activity throws ClassCastException
            // here.
            this.activity = this.context as Activity
            this.mDataManager = mDataManager
            this.enrollSessionList = enrollSessionList
        }

        class TestWarningItemViewHolder(val binding: ViewEnrollSessionItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(sessionName: String) {
                // For example, "Morning" is shown as "- Morning".
                binding.tvName.text = String.format("- %s", sessionName)
            }

            companion object {
                fun from(parent: ViewGroup): TestWarningItemViewHolder {
                    // attachToRoot is false because RecyclerView attaches the row itself, but
                    // passing parent still lets the row's layout params apply.
                    val binding = ViewEnrollSessionItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return TestWarningItemViewHolder(binding)
                }
            }
        }
    }
}
