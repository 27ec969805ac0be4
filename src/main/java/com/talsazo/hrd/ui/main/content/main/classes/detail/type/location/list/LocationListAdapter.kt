/*
 * Displays a list of Session objects as place rows. The activity supplies the list and the
 * DataManager together through setAdapter, and each bind reads the dictionary label from that
 * DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhLocationItemBinding

/**
 * One row per place: the location and, when given, the room.
 */
class LocationListAdapter : RecyclerView.Adapter<LocationListAdapter.LocationViewHolder>() {
    /**
     * Set in setAdapter; before that the list is empty, so no row is bound and this is never read
     * uninitialised.
     */
    private lateinit var mDataManager: DataManager
    private var mSessionList: List<Session> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(VhLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(mSessionList[position])
    }

    override fun getItemCount(): Int = mSessionList.size

    fun setAdapter(mDataManager: DataManager, mSessionList: List<Session>) {
        this.mDataManager = mDataManager
        this.mSessionList = mSessionList
        // Rebinds every row, since the whole list is replaced.
        notifyDataSetChanged()
    }

    /**
     * Inner, so bind can read the adapter's DataManager.
     */
    inner class LocationViewHolder(val binding: VhLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mSession: Session) {
            with(binding) {
                tvLocation.text = mDataManager.getDict("location")
                // A null location shows as an empty line.
                tvLocationAddress.text = mSession.location ?: ""
                tvRoomAddress.text = mSession.room ?: ""
                // A null or empty room hides both its text and its icon, so rows without a room
                // show the location alone.
                val roomVisibility = if (mSession.room.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvRoomAddress.visibility = roomVisibility
                imgRoom.visibility = roomVisibility
            }
        }
    }
}
