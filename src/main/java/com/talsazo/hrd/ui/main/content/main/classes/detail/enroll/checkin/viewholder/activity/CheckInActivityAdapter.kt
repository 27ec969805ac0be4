/*
 * Renders a list of check-in details as rows, each showing a name, a description and an icon that
 * depends on whether that entry is checked in. `setAdapter` must run before the adapter is
 * attached, because it fills the lateinit list and the `SIZE` value that `getItemCount` returns.
 * Until then `SIZE` is 0, so RecyclerView requests no rows and never touches the list. The view
 * holder also offers a time check that colours the row text black once a start time has passed and
 * gray before it.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.activity

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.databinding.VhCheckInOptionalItemBinding
import com.talsazo.hrd.extension.setTextColorExt
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CheckInActivityAdapter : RecyclerView.Adapter<CheckInActivityAdapter.CheckInOptionalItemViewHolder>() {

    /**
     * `getItemCount` reports this value. It is set only in `setAdapter` from the list's size at
     * that moment, so later changes to the same list are not reflected.
     */
    var SIZE = 0
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Reading this before `setAdapter` would throw, but `onBindViewHolder` only runs for positions
     * below `SIZE`, which stays 0 until this is assigned.
     */
    private lateinit var mCheckInList: List<CheckInPath.Progress.Detail>

    inner class CheckInOptionalItemViewHolder(val binding: VhCheckInOptionalItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mCheckIn: CheckInPath.Progress.Detail) {
            if (mCheckIn.is_check_in) {
                binding.imgCheckIn.setImageResource(ResourceIds.drawable.ic_v2_check_in)
            } else {
                binding.imgCheckIn.setImageResource(ResourceIds.drawable.circle_gray)
            }
            binding.tvName.text = mCheckIn.name
            binding.tvDesc.text = mCheckIn.desc
        }

        // Parses `dateStart` with a fixed US-locale pattern in the default time zone. Text that
        // does not match the pattern makes `parse` throw `ParseException`, which is passed on to
        // the caller.
        @Throws(ParseException::class)
        fun checkTimeCheckIn(dateStart: String) {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // The comparison is strictly greater, so a start time equal to the current millisecond
            // still counts as not yet reached and gets gray text.
            if (System.currentTimeMillis() > format.parse(dateStart).time)
                setIsTime()
            else
                setIsNotTime()
        }

        private fun setIsTime() {
            binding.tvName.setTextColorExt(ResourceIds.color.black)
            binding.tvDesc.setTextColorExt(ResourceIds.color.black)
        }

        private fun setIsNotTime() {
            binding.tvName.setTextColorExt(ResourceIds.color.gray)
            binding.tvDesc.setTextColorExt(ResourceIds.color.gray)
        }
    }

    override fun onBindViewHolder(holder: CheckInOptionalItemViewHolder, position: Int) {
        holder.bind(mCheckInList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInOptionalItemViewHolder {
        // The row is inflated against the parent so it gets that parent's layout params, but it is
        // not attached, because RecyclerView adds item views itself.
        return CheckInOptionalItemViewHolder(VhCheckInOptionalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, mCheckInList: List<CheckInPath.Progress.Detail>) {
        this.context = context
        // This cast throws `ClassCastException` if the context passed in is not an `Activity`
        // instance.
        activity = context as Activity
        this.mCheckInList = mCheckInList
        SIZE = this.mCheckInList.size
    }
}
