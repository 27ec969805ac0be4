/*
 * Displays a list of Dependency items in a RecyclerView using two row layouts. An item with a
 * non-null content_list gets a program row, and every other item gets a classes row. Each holder
 * receives the shared DataManager. setAdapter must be called before the RecyclerView asks for a
 * count or views, because the lateinit fields throw UninitializedPropertyAccessException until
 * they are set.
 */
package com.talsazo.hrd.custom.dialog.custom.dependency

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.dependency.viewholder.ClassesItemViewHolder
import com.talsazo.hrd.custom.dialog.custom.dependency.viewholder.ProgramItemViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.databinding.VhDependencyClassesItemBinding
import com.talsazo.hrd.databinding.VhDependencyProgramItemBinding

class DependencyAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VH_PROGRAM = 0
        const val VH_CLASSES = 1
    }

    private lateinit var mDataManager: DataManager
    private lateinit var mDependencyList: List<Dependency>
    lateinit var context: Context
    lateinit var activity: Activity

    override fun getItemCount(): Int {
        return mDependencyList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item whose content_list is an empty list still counts as a program row,
        // because the check is only for null.
        return if (mDependencyList[position].content_list != null) VH_PROGRAM else VH_CLASSES
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProgramItemViewHolder -> holder.bind(mDependencyList[position])
            is ClassesItemViewHolder -> {
                holder.bind(mDependencyList[position])

                // The divider is hidden only on the final item and only when it has a
                // content_type. Every other item shows the divider.
                if (position == mDependencyList.size - 1 && mDependencyList[position].content_type != null) {
                    holder.binding.underLine.visibility = View.GONE
                } else {
                    // Both branches set visibility because holders are recycled, and a holder that
                    // last showed the final item would otherwise keep its divider hidden.
                    holder.binding.underLine.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Any viewType other than VH_PROGRAM gets a classes holder. Rows are inflated with
     * attachToRoot false so they take their layout params from the parent, and RecyclerView
     * attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_PROGRAM -> {
                val view =
                    VhDependencyProgramItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return ProgramItemViewHolder(view, view.root, mDataManager)
            }

            else -> {
                val view =
                    VhDependencyClassesItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return ClassesItemViewHolder(view, view.root, mDataManager)
            }
        }
    }

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException. The list
     * reference is stored as given, and this method does not notify the adapter, so callers
     * replacing data on an attached adapter must do that themselves.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mDependencyList: List<Dependency>) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mDependencyList = mDependencyList
    }
}
