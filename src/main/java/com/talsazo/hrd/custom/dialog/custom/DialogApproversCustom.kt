/*
 * Shows a full-screen, cancelable dialog that lists approver profiles in a RecyclerView and loads
 * more pages as the user scrolls. The constructor builds the window. The caller must then call
 * setAdapter with the first page and the list response before setRecyclerView or onLoadMore,
 * because both use the adapter and the response's next value. A scroll near the end calls
 * onLoadMore, which appends a null progress row and asks ApprovalListener for that page. The
 * caller then passes the result to onLoadMoreSuccess, which removes the row and allows loading
 * again.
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
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.databinding.DialogRecyclerviewCustomBinding
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import timber.log.Timber

class DialogApproversCustom(
    val context: Context,
    val mDataManager: DataManager,
    val progressStepId: Int,
    val approvalListener: ApprovalListener
) {
    /**
     * The latest list response; its next value decides whether the scroll listener asks for a
     * page, and which one.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    /**
     * True from a load request until onLoadMoreSuccess, so scroll callbacks in between start no
     * second request.
     */
    private var isLoadMore: Boolean = false
    /**
     * The list size just after the progress row was appended, or -1 when no load is pending; the
     * row sits at indexLoading - 1.
     */
    private var indexLoading = -1
    val dialog = Dialog(context)
    private var itemList = ArrayList<Profile?>()
    val binding = DialogRecyclerviewCustomBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: RecyclerViewAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var page_next = 1

    init {
        setDialog()
    }

    private fun setView(): DialogRecyclerviewCustomBinding {
        binding.tvTitle.text = mDataManager.getDict("approver")
        return binding
    }

    fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // A null entry is shown as the progress row while the next page loads
        itemList.add(null)
        // The adapter update is posted rather than sent directly, because this runs from
        // inside a scroll callback.
        binding.rvItem.post {
            adapter.addAll(itemList)
        }
        // For example, 10 profiles plus the null give size 11, so indexLoading becomes 11 and the
        // row is at index 10.
        indexLoading = itemList.size
        approvalListener.onLoadMore(page_next, progressStepId)
    }

    /**
     * Must follow onLoadMore, because it removes the entry at indexLoading - 1 of the given list;
     * that list must still hold the progress row there (index 10 in the example above). The list
     * then becomes the one object held by both the dialog and the adapter.
     */
    fun onLoadMoreSuccess(itemList: ArrayList<Profile?>, mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        this.itemList = itemList
        Timber.d("itemlist is ${itemList.size}")
        itemList.removeAt(indexLoading - 1)
        adapter.addAll(this.itemList)
        isLoadMore = false
        indexLoading = -1
    }

    /**
     * Installs the first page; the context must be an Activity because the adapter casts it. This
     * must run before setRecyclerView, which attaches this adapter.
     */
    fun setAdapter(itemList: ArrayList<Profile?>, mBaseResponseList: BaseResponseList) {
        this.itemList = itemList
        this.mBaseResponseList = mBaseResponseList
        adapter = RecyclerViewAdapter()
        adapter.setAdapter(context, mDataManager, itemList)
    }

    /**
     * Runs from init; requestFeature is only allowed before content is set, so it comes before
     * setContentView.
     */
    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        binding.rvItem.setScrollListenerLoadmore(
            layoutManager
        ) { visibleItemCount, totalItemCount ->
            if (!isLoadMore) {
                if (visibleItemCount <= totalItemCount + 1) {
                    if (visibleItemCount != 0 && totalItemCount != -1) {
                        // A page is requested only when the response carries a next value; when
                        // next is null, nothing loads and the flag stays false.
                        mBaseResponseList.next?.toInt()?.let { next ->
                            onLoadMore(next)
                            // Blocks further requests until onLoadMoreSuccess resets it.
                            isLoadMore = true
                        }
                    }
                }
            }
        }
    }

    fun showDialog() {
        // The title is read from the dictionary each time the dialog is shown.
        setView()
        dialog.show()
    }

    interface ApprovalListener {
        fun onLoadMore(page_next: Int, progressStepId: Int)
    }

    /**
     * Holds the same list object the dialog passes in; null entries render as progress rows and
     * non-null entries as approver rows.
     */
    class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var itemList = ArrayList<Profile?>()
        /**
         * The item count is cached when a list is handed over, so later changes to that list are
         * not counted until addAll or setAdapter runs again.
         */
        private var SIZE = 0
        private var mDataManager: DataManager? = null
        lateinit var context: Context
        lateinit var activity: Activity

        companion object {
            const val VH_ITEM = 0
            const val VH_PROG = 1
        }

        fun addAll(itemList: ArrayList<Profile?>) {
            this.itemList = itemList
            SIZE = itemList.size
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VH_ITEM) {
                ApproverItemViewHolder.from(parent)
            } else {
                BaseProgressViewHolder.from(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ApproverItemViewHolder -> {
                    // Only item holders are bound; their view type guarantees a non-null entry,
                    // and progress holders need no data.
                    holder.bind(itemList[position]!!)
                }
            }
        }

        override fun getItemCount(): Int =
            SIZE

        override fun getItemViewType(position: Int): Int {
            return if (itemList[position] != null) {
                VH_ITEM
            } else {
                VH_PROG
            }
        }

        fun setAdapter(context: Context, mDataManager: DataManager, itemList: ArrayList<Profile?>) {
            this.context = context
            this.activity = context as Activity
            this.mDataManager = mDataManager
            this.itemList = itemList
            SIZE = itemList.size
        }
    }
}
