/*
 * Defines a learning path response model that Android can pass through a Parcel, with the Parcel
 * format written by hand. writeToParcel writes the fields one after another in declaration order.
 * The private constructor reads them back in exactly that order, and the CREATOR companion hands
 * that constructor to the framework. Most nullable values are preceded by an int marker: 0 means
 * null, and 1 means the value follows. Lists are written as a count followed by each element, so
 * any change to one side must be mirrored at the same position on the other.
 */
package com.talsazo.hrd.data.model.response.success.learningpath

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentLevel
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * Only id, capacity, content_count_list and is_messenger are non-nullable. capacity defaults to 0
 * and is_messenger to false, so a source that omits them still produces a usable value.
 */
data class NewLearningPath(
    val id: Int,
    val code: String?,
    val name: String?,
    val overview: String?,
    val desc: String?,
    val condition: String?,
    val contact: String?,
    val image: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val content_period_enroll: BaseContentPeriod?,
    val type_access: Int?,
    val type_enroll: Int?,
    val capacity: Int = 0,
    val is_display: Boolean?,
    val duration: String?,
    val duration_expire: Int?,
    val transaction:Transaction?,
    val section_list: ArrayList<Material>?,
    val is_dependency: Boolean?,
    val is_access_content: Boolean?,
    val is_allow_cancel: Boolean?,
    val is_review: Boolean?,
    val is_review_submit: Boolean?,
    val review: ReviewScore?,
    val material_count_list: List<MaterialCount>?,
    val count_view: Int?,
    val count_survey: Int?,
    val count_section: Int?,
    val count_item: Int?,
    val count_transaction: Int?,
    val is_certificate: Boolean?,
    val progress: BaseProgress?,
    val label: String?,
    val content_type:BaseContentType?,
    val datetime_create:String?,
    val content_count_list:ArrayList<Onboard.Content>,
    val is_messenger:Boolean=false,
    val enroll_condition:BaseEnrollCondition?,
    val content_level:BaseContentLevel?
): Parcelable {
    /**
     * Rebuilds the object by reading the Parcel in the same sequence that writeToParcel wrote it,
     * since the Parcel holds no field names. For example, if category was null, the first marker
     * read is 0 and the value becomes null without consuming any Category data, so the next
     * readInt lands on the provider marker. In the list reads, the count comes from the readInt in
     * `0 until parcel.readInt()`, which is evaluated once, before the element loop starts.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<Material>().apply { for (i in 0 until parcel.readInt()) add(
            Material.CREATOR.createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ReviewScore.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<MaterialCount>().apply { for (i in 0 until parcel.readInt()) add(
            MaterialCount.CREATOR.createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        arrayListOf<Onboard.Content>().apply { for (i in 0 until parcel.readInt()) add(Onboard.Content.CREATOR.createFromParcel(parcel)) },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseContentLevel.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Returns 0, which signals that the flattened form carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in declaration order, and that order is the contract the private
     * constructor relies on. The flags value is passed through unchanged to every nested object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // id is written as a bare int with no null marker. The String fields rely on
            // Parcel.writeString, which records null itself, so they need no marker either.
            writeInt(id)
            writeString(code)
            writeString(name)
            writeString(overview)
            writeString(desc)
            writeString(condition)
            writeString(contact)
            writeString(image)
            // This is the pattern for nested objects: write 0 for null, or write 1 and then let
            // the object append its own fields. A missing marker would shift every later read.
            if (category==null){
                writeInt(0)
            }else{
                writeInt(1)
                category.writeToParcel(this,flags)
            }
            if (provider==null){
                writeInt(0)
            }else{
                writeInt(1)
                provider.writeToParcel(this,flags)
            }
            if (content_period_enroll==null){
                writeInt(0)
            }else{
                writeInt(1)
                content_period_enroll.writeToParcel(this,flags)
            }
            // A nullable Int takes two ints when present and one when absent. For example, a value
            // of 5 writes 1 then 5, while null writes only 0.
            if (type_access==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(type_access)
            }
            if (type_enroll==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(type_enroll)
            }
            // capacity is non-nullable, so it is written raw, matching the plain readInt at the
            // same position in the constructor.
            writeInt(capacity)
            // A nullable Boolean is written as three states: null writes 0, true writes 1 then 1,
            // and false writes 1 then 0. The reader maps any non-zero second int to true.
            if (is_display==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_display) 1 else 0)
            }
            writeString(duration)
            if (duration_expire==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(duration_expire)
            }
            if (transaction==null){
                writeInt(0)
            }else{
                writeInt(1)
                transaction.writeToParcel(this,flags)
            }
            // A nullable list writes a presence marker, then its size, then each element. For
            // example, two materials write 1, 2, and then both materials' data. An empty list
            // writes 1 then 0 and reads back as an empty list, not as null.
            if (section_list==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(section_list.size)
                section_list.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            if (is_dependency==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_dependency)1 else 0)
            }
            if (is_access_content==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_access_content)1 else 0)
            }
            if (is_allow_cancel==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_allow_cancel)1 else 0)
            }
            if (is_review==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_review)1 else 0)
            }
            if (is_review_submit==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_review_submit)1 else 0)
            }
            if (review==null){
                writeInt(0)
            }else{
                writeInt(1)
                review.writeToParcel(this,flags)
            }
            // Uses the same marker, size and elements layout as section_list. The reader rebuilds
            // it as an ArrayList of MaterialCount.
            if (material_count_list==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(material_count_list.size)
                material_count_list.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            if (count_view==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(count_view)
            }
            if (count_survey==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(count_survey)
            }
            if (count_section==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(count_section)
            }
            if (count_item==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(count_item)
            }
            if (count_transaction==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(count_transaction)
            }
            if (is_certificate==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (is_certificate)1 else 0)
            }
            if (progress==null){
                writeInt(0)
            }else{
                writeInt(1)
                progress.writeToParcel(this,flags)
            }
            // label and datetime_create sit between the nested objects with no marker, because
            // writeString already carries the null case.
            writeString(label)
            if (content_type==null){
                writeInt(0)
            }else{
                writeInt(1)
                content_type.writeToParcel(this,flags)
            }
            writeString(datetime_create)
            // content_count_list is non-nullable, so there is no presence marker, only the size
            // and then the elements. An empty list writes just 0, and the constructor reads that 0
            // as the loop bound.
            writeInt(content_count_list.size)
            content_count_list.forEach {
                it.writeToParcel(this,flags)
            }
            // is_messenger is non-nullable and is written as a single int, 1 for true and 0 for
            // false, with no marker. The constructor reads it as `readInt() != 0`.
            writeInt(if (is_messenger)1 else 0)
            if (enroll_condition==null){
                writeInt(0)
            }else{
                writeInt(1)
                enroll_condition.writeToParcel(this,flags)
            }
            // content_level is the last field written, which matches the final read in the
            // constructor. A new field should be appended on both sides at the same point.
            if (content_level==null){
                writeInt(0)
            }else{
                writeInt(1)
                content_level.writeToParcel(this,flags)
            }
        }
    }


    /**
     * The companion is named CREATOR so that the framework finds the static CREATOR field it looks
     * up when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<NewLearningPath> {
        override fun createFromParcel(parcel: Parcel): NewLearningPath {
            return NewLearningPath(parcel)
        }

        /**
         * Supplies an array of the requested size filled with nulls, which Parcel uses when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<NewLearningPath?> {
            return arrayOfNulls(size)
        }
    }
}
