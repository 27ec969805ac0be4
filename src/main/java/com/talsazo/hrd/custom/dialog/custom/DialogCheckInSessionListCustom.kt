/*
 * Shows a full-screen dialog that lists check-in sessions, lets the user pick at most one, and
 * reports either the pick or a cancel to a listener. The dialog window is set up at construction.
 * showDialog then fills the texts from DataManager's dictionary, builds the nested adapter, wires
 * both buttons, stores the listener and shows the dialog. The adapter and every bound row share
 * one mutable list of selected session ids and the confirm TextView. Each row tap edits that list
 * and rebinds all rows, so the checkboxes and the confirm color refresh together.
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckIn
import com.talsazo.hrd.databinding.DialogCheckInSessionlistBinding
import com.talsazo.hrd.databinding.DialogCheckInSessionlistItemBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

class DialogCheckInSessionListCustom(
    val context: Context,
    val mDataManager: DataManager,
    val mCheckInList: List<CheckIn.CheckInList>
) {
    val dialog: Dialog = Dialog(context)
    val binding: DialogCheckInSessionlistBinding = DialogCheckInSessionlistBinding.inflate(
        LayoutInflater.from(context))
    private var clickListener: ClickListener? = null
    /**
     * Assigned only inside setView, so any read before showDialog or setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CheckInSessionAdapter

    init {
        setDialog()
    }

    private fun setAdapter() {
        adapter = CheckInSessionAdapter()
        adapter.setAdapter(context, mDataManager, mCheckInList, binding.tvSubmit)
    }

    private fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = adapter
    }

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        with (dialog) {
            // Android requires requestFeature before content is added, which is why it comes ahead
            // of setContentView below.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            // With cancel disabled, back presses and outside taps do not close the dialog, so the
            // two buttons are the only ways out.
            setCancelable(false)
        }
    }

    /**
     * Each call builds a fresh adapter with an empty selection and replaces both button listeners,
     * so showing the dialog again starts with nothing selected.
     */
    fun setView() {
        with (binding) {
            tvCancel.text = mDataManager.getDict("cancel")
            tvSubmit.text = mDataManager.getDict("confirm")
            tvTitle.text = mDataManager.getDict("select_session_checkin")
            setAdapter()
            setRecyclerView()
            btnCancel.setOnClickListener {
                dialog.dismiss()
                clickListener?.onDialogCheckinSessionCancelButtonClicked()
            }
            btnSubmit.setOnClickListener {
                // With nothing selected, a submit tap does nothing: the dialog stays open and no
                // callback fires.
                if (adapter.getSessionSelectedList().isNotEmpty()) {
                    dialog.dismiss()
                    // Hands over the adapter's live list itself, which holds at most one id.
                    clickListener?.onDialogCheckinSessionConfirmButtonClicked(adapter.getSessionSelectedList())
                }
            }
        }
    }

    /**
     * The listener is stored after setView, which works because the button lambdas read
     * clickListener only when clicked. The default null clears any listener set earlier.
     */
    fun showDialog(clickListener: ClickListener? = null) {
        setView()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogCheckinSessionCancelButtonClicked()
        fun onDialogCheckinSessionConfirmButtonClicked(sessionSelectedList: List<Int>)
    }

    /**
     * setAdapter must run before the RecyclerView binds rows, since every data field is lateinit.
     */
    class CheckInSessionAdapter() : RecyclerView.Adapter<CheckInSessionAdapter.CheckInSessionItemViewHolder>() {
        lateinit var context: Context
        lateinit var activity: Activity
        private lateinit var mDataManager: DataManager
        private lateinit var mCheckInList: List<CheckIn.CheckInList>
        private lateinit var tvSubmit: TextView
        /**
         * Shared by reference with every bound row, whose click handlers change it in place.
         */
        private var sessionSelectedList: ArrayList<Int> = ArrayList<Int>()

        override fun onBindViewHolder(holder: CheckInSessionItemViewHolder, position: Int) {
            val activeView = mCheckInList[position]
            // Passing notifyDataSetChanged makes any tap rebind every row, so the previously
            // checked row unchecks and the confirm color updates.
            holder.bind(::notifyDataSetChanged, activeView, sessionSelectedList, tvSubmit)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): CheckInSessionItemViewHolder {
            return CheckInSessionItemViewHolder.from(parent, mDataManager)
        }

        override fun getItemCount(): Int {
            return mCheckInList.size
        }

        fun setAdapter(context: Context, mDataManager: DataManager,
                       mCheckInList: List<CheckIn.CheckInList>, tvSubmit: TextView) {
            this.context = context
            // Throws ClassCastException if the context is not an Activity.
            this.activity = context as Activity
            this.mDataManager = mDataManager
            this.mCheckInList = mCheckInList
            this.tvSubmit = tvSubmit
        }

        fun getSessionSelectedList(): ArrayList<Int> {
            return sessionSelectedList
        }

        /**
         * Rows pick up the new list only on their next bind, because no refresh is triggered here.
         */
        fun setSessionSelectedList(sessionSelectedList: ArrayList<Int>) {
            this.sessionSelectedList = sessionSelectedList
        }

        class CheckInSessionItemViewHolder(val binding: DialogCheckInSessionlistItemBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root), KoinComponent {

            fun bind(onItemClicked: () -> Unit, mCheckIn: CheckIn.CheckInList, sessionSelectedList: ArrayList<Int>, tvSubmit: TextView) {
                with (binding) {
                    tvName.text = mCheckIn.session_name
                    // Not clickable, so taps fall through to the row's click handler and the
                    // checkbox state comes only from the list.
                    checkBox.isClickable = false
                    checkBox.setButtonTintListExt(mDataManager.primaryColor)
                    checkBox.isChecked = sessionSelectedList.contains(mCheckIn.id)
                    // Runs for every bound row, so after each rebind the confirm text color
                    // follows the current selection.
                    setColorButtonConfirm(sessionSelectedList, tvSubmit)
                    // Single selection: tapping the selected item clears it, any other item replaces it
                    root.setOnClickListener {
                        // Example: with [5] selected, tapping id 7 gives [7], and tapping 7 again
                        // gives [].
                        if (!sessionSelectedList.contains(mCheckIn.id)) {
                            if (sessionSelectedList.isEmpty()) {
                                sessionSelectedList.add(mCheckIn.id)
                            } else {
                                sessionSelectedList.clear()
                                sessionSelectedList.add(mCheckIn.id)
                            }
                        } else {
                            // Kotlin's remove on a list of Int removes by value, not by index.
                            sessionSelectedList.remove(mCheckIn.id)
                        }
                        onItemClicked()
                    }
                }
            }

            fun setColorButtonConfirm(sessionSelectedList: ArrayList<Int>, tvSubmit: TextView) {
                if (sessionSelectedList.isNotEmpty()) {
                    tvSubmit.setTextColorExt(mDataManager.primaryColor)
                } else {
                    tvSubmit.setTextColorExt(R.color.gray)
                }
            }

            companion object {
                fun from(parent: ViewGroup, mDataManager: DataManager): CheckInSessionItemViewHolder {
                    // attachToRoot is false because RecyclerView attaches the item view itself.
                    // The parent is still passed so the layout params resolve.
                    val binding = DialogCheckInSessionlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CheckInSessionItemViewHolder(binding, mDataManager)
                }
            }
        }
    }
}
