/*
 * Shows the accounts picked for sharing a playlist in a RecyclerView, one row per account with the
 * full name and a remove button. The caller hands over the list with setAdapter and can add more
 * with addNewAccount. A tap on a row's remove button is reported through
 * onRemoveSelectingAccountClick.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.databinding.ViewItemUserBinding

class SelectedAccountToShareAdapter : RecyclerView.Adapter<SelectedAccountToShareAdapter.AccountItemViewHolder>() {

    private lateinit var dataManager: DataManager
    /**
     * Starts empty, so getItemCount returns zero until setAdapter or addNewAccount supplies
     * accounts.
     */
    private var accountShareAccountList = ArrayList<PlaylistAccount>()
    var onRemoveSelectingAccountClick: ((account: PlaylistAccount) -> Unit)? = null

    fun setAdapter(dataManager: DataManager, accountShareAccountList: ArrayList<PlaylistAccount>) {
        this.dataManager = dataManager
        this.accountShareAccountList = accountShareAccountList
    }

    open inner class AccountItemViewHolder(val binding: ViewItemUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(account: PlaylistAccount) {
            binding.apply {
                tvName.text = String.format("%s %s", account.firstName, account.lastName)

                removeAccountButton.setOnClickListener {
                    // adapterPosition is read when the tap happens, so it gives the row's current
                    // place, not its place at bind time.
                    this@SelectedAccountToShareAdapter.notifyItemRemoved(adapterPosition)
                    this@SelectedAccountToShareAdapter.onRemoveSelectingAccountClick?.invoke(account)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
        val binding: ViewItemUserBinding = ViewItemUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AccountItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.accountShareAccountList.size
    }

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val account = this.accountShareAccountList[position]
        holder.bind(account)
    }

    fun addNewAccount(newAccountShareAccountList: ArrayList<PlaylistAccount>) {
        // Index 0 puts the new batch in front and keeps its order: existing [C] plus new [A, B]
        // gives [A, B, C].
        this.accountShareAccountList.addAll(0, newAccountShareAccountList)
        notifyDataSetChanged()
    }
}
