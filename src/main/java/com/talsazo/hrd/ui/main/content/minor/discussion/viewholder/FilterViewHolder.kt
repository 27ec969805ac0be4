/*
 * Shows the discussion list header: a title with the discussion count, and a two-entry spinner for
 * choosing the sort order. The adapter calls bind with the current total and ordering. bind stores
 * them, fills the title and rebuilds the spinner. The spinner is then preselected to match the
 * stored ordering, and a user choice that differs from it is passed to
 * postListener.onFilterClicked.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion.viewholder

import timber.log.Timber

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhDiscussionFilterBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionAdapter

class FilterViewHolder(
    private val binding: VhDiscussionFilterBinding,
    val mDataManager: DataManager,
    val postListener: DiscussionAdapter.PostListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept from the last bind call; only the title text uses it.
     */
    private var total: Int = 0
    private var ordering: String = ""
    private var adapter: ArrayAdapter<String>? = null
    /**
     * Backing list shared with the ArrayAdapter, cleared and refilled on every setSpinner call so
     * rebinding never duplicates entries.
     */
    val items = arrayListOf<String>()

    /**
     * The cast fails with ClassCastException at construction if the inflating context is not an
     * Activity.
     */
    val activity = itemView.context as Activity

    private fun setSpinner() {
        items.apply {
            clear()
            add(mDataManager.getDict(mDataManager.getDict("latest_discussion")))
            add(mDataManager.getDict(mDataManager.getDict("top_discussion")))
        }

        // A fresh adapter is made on each bind over the same items list.
        adapter = ArrayAdapter(itemView.context, R.layout.view_text_spinner, items)

        binding.spinnerItem.adapter = adapter
        binding.spinnerItem.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // 0 = latest_discussion, 1 = top_discussion
                    val value = if (position == 0) "-datetime_create" else "-count_likes"

                    // notify only when the ordering changes
                    if (value != ordering) {
                        Timber.e("onFilterClicked")
                        postListener.onFilterClicked(value)
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        // Preselecting the position that matches the stored ordering makes any resulting
        // onItemSelected produce the same value, which the comparison above ignores. Any other
        // ordering selects position 1, and the listener then reports "-count_likes" because it
        // differs.
        if (this.ordering == "-datetime_create") {
            binding.spinnerItem.setSelection(0)
        } else {
            binding.spinnerItem.setSelection(1)
        }

    }


    /**
     * ordering must be stored before setSpinner runs, because both the preselection and the
     * listener's change check read this field. For total 12 the title becomes the "discussion"
     * text followed by " (12)".
     */
    fun bind(total: Int, ordering: String) {
        this.total = total
        this.ordering = ordering


        binding.apply {

            // set total
            tvTitle.text = String.format("%s (%d)", mDataManager.getDict("discussion"), total)


            // set spinner
            layoutDropdown.setColorStrokeGradientDrawableExt(2, "#D7D8D9")

        }


        setSpinner()

    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            postListener: DiscussionAdapter.PostListener
        ) = FilterViewHolder(
            VhDiscussionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mDataManager,
            postListener
        )

    }


}
