package com.talsazo.hrd.ui.main.content.minor.live.viewholder.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.DialogDeleteCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Messenger
import com.talsazo.hrd.databinding.VhLiveCommentItemBinding
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class CommentViewHolder(
    private val binding: VhLiveCommentItemBinding,
    val mDataManager: DataManager,
    val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent, DialogDeleteCustom.ClickListener {
    /**
     * Set by bind before any click can reach the delete dialog.
     */
    private lateinit var mMessenger: Messenger

    /**
     * Id of the message whose delete dialog was opened, kept so confirming reports that message
     * even if this holder is rebound meanwhile.
     */
    private var mDeleteMessengerId: Int = 0

    /**
     * Throws if account or is_delete is null, since both are force-unwrapped.
     */
    fun bind(mMessenger: Messenger) {
        this.mMessenger = mMessenger
        binding.tvMessage.text = mMessenger.message
        binding.tvName.text = String.format(
            "%s  %s",
            mMessenger.account!!.first_name,
            mMessenger.account!!.last_name
        )
        binding.tvCommentTime.text = DateTimeUtils.getTimeAgo(mDataManager, DateTimeUtils.isoDateTimeFormat(mMessenger.datetime_create))
        binding.imgProfile.setImageProfile(mMessenger.account!!.image)

        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
        // deletion is allowed.
        if (mMessenger.is_delete!!)
            binding.btnDelete.visibility = View.VISIBLE
        else
            binding.btnDelete.visibility = View.INVISIBLE

        binding.btnDelete.setOnClickListener {
            // This holder is passed as the dialog's listener, so confirming calls onDeleteClicked
            // with the message id captured here.
            mDeleteMessengerId = mMessenger.id
            DialogDeleteCustom(itemView.context, mDataManager).showDialog(0, this)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ClickListener
        ): CommentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhLiveCommentItemBinding.inflate(inflater, parent, false)
            return CommentViewHolder(binding, mDataManager, clickListener)
        }
    }

    interface ClickListener {
        fun onDeleteClicked(messengerId: Int)
    }

    override fun onDialogDeleteConfirmButtonClicked() {
        clickListener.onDeleteClicked(mDeleteMessengerId)
    }
}
