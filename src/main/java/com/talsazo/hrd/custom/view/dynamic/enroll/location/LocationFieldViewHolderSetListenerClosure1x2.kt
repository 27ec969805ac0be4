/*
 * Records the overseas location picked in a spinner on the holder's shared question location and
 * reports it to the holder's change listener, but only while the overseas radio option is checked.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.location

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.databinding.VhQuestionTypeLocationBinding

class LocationFieldViewHolderSetListenerClosure1x2 internal constructor(
    private val binding: VhQuestionTypeLocationBinding,
    private val holder: LocationFieldViewHolder
) : AdapterView.OnItemSelectedListener {
    /**
     * The name comes from the clicked position, but the continent comes from the spinner's current
     * selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (binding.radioOverseas.isChecked) {
            val questionId = holder.mQuestionForm.id.toString()
            // The !! throws if the chosen entry has no name.
            holder.questionLocation.location_name = holder.mLocationOverseas[position].name!!
            // Location type used while the overseas option is selected
            holder.questionLocation.location_type = 2
            holder.questionLocation.location_continent =
                holder.mLocationOverseas[binding.spinnerOverseas.selectedItemPosition].continent!!

            // The listener receives the question id as text and the same location object that was
            // just changed.
            holder.locationFieldChangedListener.onLocationFieldChanged(
                questionId,
                holder.questionLocation
            )
        }
    }

    /**
     * Clearing the selection leaves the stored location as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
