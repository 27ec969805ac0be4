/*
 * Presents a bottom-anchored filter picker that lists message filters in a RecyclerView. Each
 * showDialog call stores the list and the selected position, creates a new MessageFilterAdapter
 * bound to the caller's click listener, rebuilds the list view and shows the dialog. The popup is
 * not cancelable, so it closes only through the close button or dismissDialog.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Filter
import com.talsazo.hrd.databinding.DialogMessageFilterBinding
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFilterAdapter

class DialogMessageFilterCustom(val context: Context, val mDataManager: DataManager) {

    val dialog : Dialog = Dialog(context, R.style.DialogFullscreen)
    val view = DialogMessageFilterBinding.inflate(LayoutInflater.from(context))
    /**
     * These lateinit fields are assigned by showDialog before setView reads them. Calling setView
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var filterAdapter : MessageFilterAdapter
    private lateinit var listener : MessageFilterAdapter.ClickListener
    private lateinit var mFilterList : ArrayList<Filter>
    private var dividerItemDecoration : DividerItemDecoration? = null
    /**
     * Index into mFilterList of the current filter, handed to the adapter's setCurrentFilter.
     */
    private var currentPositionFilter = 0

    init {
        setDialog()
    }

    private fun setAdapter(listener: MessageFilterAdapter.ClickListener){
        this.listener = listener
        // Each opening gets a new adapter instance rather than reusing the previous one.
        filterAdapter = MessageFilterAdapter()
    }

    fun dismissDialog(){
        dialog.dismiss()
    }

    fun setDialog(){
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Gravity.BOTTOM anchors the window to the bottom of the screen, and entry and exit use
        // the AnimationSlideUpDown style.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.AnimationSlideUpDown)

        dialog.setContentView(view.root)
        dialog.setCancelable(false)
    }

    fun setFilterList(mFilterList: ArrayList<Filter>, currentPositionFilter: Int){
        this.mFilterList = mFilterList
        this.currentPositionFilter = currentPositionFilter
    }

    fun setListener(){
        view.run {
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    fun setView(){
        view.run {
            tvFilterBy.text = mDataManager.getDict("filter")
            filterAdapter.setAdapter(context, mDataManager, mFilterList)
            filterAdapter.setClickListener(listener)
            filterAdapter.setCurrentFilter(currentPositionFilter)
            rvItemFilter.layoutManager = LinearLayoutManager(context)
            // The old divider is removed before a new one is added. Without this, every reopening
            // would add another decoration to the same RecyclerView and the dividers would stack.
            if(dividerItemDecoration != null) rvItemFilter.removeItemDecoration(dividerItemDecoration!!)
            dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            rvItemFilter.addItemDecoration(dividerItemDecoration!!)
            // The adapter is attached only after its data, listener and selection are set, so the
            // first layout already sees them.
            rvItemFilter.adapter = filterAdapter
        }
    }

    fun showDialog(mFilterList: ArrayList<Filter>, listener: MessageFilterAdapter.ClickListener, currentPositionFilter: Int){
        // The order matters: the list, the position and the adapter must exist before setView
        // reads them.
        setFilterList(mFilterList, currentPositionFilter)
        setAdapter(listener)
        setView()
        setListener()
        dialog.show()
    }
}
