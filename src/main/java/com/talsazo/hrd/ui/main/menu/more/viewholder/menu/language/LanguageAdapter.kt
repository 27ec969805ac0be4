/*
 * Lists the language codes from a ConfigList with one checkbox per row, keeping one code marked as
 * selected. setAdapter must be called before the list binds, since it fills the lateinit fields,
 * the row count and the starting selection from DataManager's locale. A tap on a row or its
 * checkbox moves the selection, rebinds all rows and reports the code to the ClickListener.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.model.response.success.config.ConfigDict.ConfigList
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhLanguageItemBinding
import com.talsazo.hrd.extension.setButtonTintListExt

class LanguageAdapter :
    RecyclerView.Adapter<LanguageAdapter.LanguageItemViewHolder>() {

    private lateinit var mDataManager: DataManager

    lateinit var activity: Activity
    lateinit var context: Context
    private lateinit var mConfigList: ConfigList
    /**
     * Row count, which stays 0 until setAdapter runs, so an adapter that was never set up shows no
     * rows.
     */
    private var SIZE = 0
    /**
     * Code whose checkbox is ticked; each row's code is compared with it in bind.
     */
    private var mSelectedItem = ""
    private var clickListener: ClickListener? = null

    private var isSAdmin = false


    interface ClickListener {
        fun onLanguageApplyClicked(localeName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = VhLanguageItemBinding.inflate(inflater, parent, false)

        return LanguageItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {

        holder.bind(mConfigList.value[position])
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mConfigList: ConfigList,
        isSAdmin: Boolean
    ) {
        this.context = context
        // The cast throws ClassCastException unless context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mConfigList = mConfigList
        this.isSAdmin = isSAdmin

        // The count matches the config list's entries for every user. For example, 2
        // codes give 2.
        SIZE = mConfigList.value.size

        mSelectedItem = mDataManager.locale
    }

    fun setClickListener(clickListener: ClickListener) {

        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    open inner class LanguageItemViewHolder(val binding: VhLanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(localeName: String) {

            binding.checkBox.setButtonTintListExt(mDataManager.primaryColor)
            // A row is ticked only when its code equals mSelectedItem; if the stored locale
            // matches no code, none is ticked.
            binding.checkBox.setChecked(mSelectedItem == localeName)

            // Only "en" and "th" get a display name here; any other code leaves tvName as it is.
            if (localeName == "en") {
                binding.tvName.text = "English"
            } else if (localeName == "th") {
                binding.tvName.text = "ภาษาไทย"
            }

            binding.root.setOnClickListener(View.OnClickListener {

                mSelectedItem = localeName

                // Rebinds every row so the old choice unticks: with "en" selected, tapping "th"
                // sets mSelectedItem to "th", and bind then ticks only the "th" row.
                notifyItemRangeChanged(0, SIZE)
                clickListener?.onLanguageApplyClicked(localeName)
            })

            // The checkbox handles its own clicks, so this repeats the row logic to keep its
            // ticked state driven by mSelectedItem.
            binding.checkBox.setOnClickListener(View.OnClickListener {

                mSelectedItem = localeName

                notifyItemRangeChanged(0, SIZE)
                clickListener?.onLanguageApplyClicked(localeName)
            })
        }
    }


}
