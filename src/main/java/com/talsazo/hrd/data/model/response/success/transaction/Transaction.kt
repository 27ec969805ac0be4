/*
 * Holds one transaction's labels, status, schedule, content, progress, form and flags, and
 * round-trips it through an Android Parcel. writeToParcel and the private constructor walk the
 * nineteen fields in one shared order, and CREATOR calls that constructor. Any field added or
 * moved must change both methods at the same position, or every later read shifts and yields wrong
 * values.
 */
package com.talsazo.hrd.data.model.response.success.transaction

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.success.form.FormList

data class Transaction(
    val id: Int = 0,
    val method: Int?= 0,
    val method_label: String?= "",
    val status_label: String?= "",
    val status : Int? = 0,
    val code: String?= "",
    val content_type: BaseContentType?,
    val datetime_start: String?= "",
    val datetime_end: String?= "",
    val content: Any?,
    val progress: BaseProgress?,
    val count_material: Int?,
    val count_material_complete: Int?,
    val type_learning_path : Int? = 0,
    val is_allow_start : Boolean = true,
    val form : FormList.Content.Form?,
    val progress_snap : BaseProgressSnap?,
    val content_request : Int?,
    val identification_is_verify : Boolean = true
): Parcelable {
    /**
     * Nullable Int and parcelable fields are read as a 0/1 presence flag, then the value only when
     * the flag is nonzero; the two Booleans are single ints where any nonzero is true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Transaction::class.java.classLoader),
        if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else FormList.Content.Form.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * Only id, being non-null, is written without a flag; a Transaction with method 5 and status
     * null starts id, 1, 5, the two labels, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (method == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(method )
        }
        // Strings need no flag because writeString records null itself and readString gives it
        // back.
        dest.writeString(method_label)
        dest.writeString(status_label)
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(status )
        }
        dest.writeString(code)
        if (content_type == null) dest.writeInt(0) else {
            dest.writeInt(1)
            content_type.writeToParcel(dest, flags)
        }
        dest.writeString(datetime_start)
        dest.writeString(datetime_end)
        // writeValue prefixes content with a type tag so the constructor's readValue can rebuild
        // it whatever its runtime class.
        dest.writeValue(content)

        if (progress == null) dest.writeInt(0) else {
            dest.writeInt(1)
            progress.writeToParcel(dest, flags)
        }

        if (count_material == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_material )
        }

        if (count_material_complete == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_material_complete )
        }

        if (type_learning_path == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(type_learning_path )
        }


        // Written as 1 or 0 with no null flag, since this field and identification_is_verify are
        // non-null; the reader treats any nonzero as true.
        dest.writeInt(if (is_allow_start)  1 else 0)


        if (form == null) dest.writeInt(0) else {
            dest.writeInt(1)
            form.writeToParcel(dest, flags)
        }

        if (progress_snap == null) dest.writeInt(0) else {
            dest.writeInt(1)
            progress_snap.writeToParcel(dest, flags)
        }

        if (content_request == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(content_request )
        }

        // This must stay the last write, matching the constructor's final read.
        dest.writeInt(if (identification_is_verify)  1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }


}
