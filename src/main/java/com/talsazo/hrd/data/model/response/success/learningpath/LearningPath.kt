/*
 * Carries one learning path record and flattens it by hand into an Android Parcel so it can pass
 * between components (for example, through Intent extras or a Bundle). writeToParcel emits the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order,
 * passing them to the primary constructor by position. The two sides share no state, but they must
 * match value for value. Nullable values get an Int flag first (0 for null, 1 for present), and
 * lists add their size before their elements. If a property is added, removed or reordered, both
 * methods must change in the same way, or every later read shifts and picks up the wrong values.
 */
package com.talsazo.hrd.data.model.response.success.learningpath

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentLevel
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.base.BaseThemeConfig
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property. The
 * defaults (capacity 0, the false Booleans, type_learning_path 0) apply only when a caller leaves
 * them out. createFromParcel passes every argument, so the defaults never apply there.
 * content_count_list is non-null and has no default, so every construction must supply a list.
 */
data class LearningPath(
    val id: Int,
    val code: String?,
    val name: String?,
    val overview: String?,
    val desc: String?,
    val condition: String?,

    val contact: String?,

    val price: Float?,
    val discount_price: Float?,

    val image: String?,

    val category: Category?,
    val provider: ContentProvider?,

    val content_period_enroll: BaseContentPeriod?,
    val type_access: Int?,
    val type_enroll: Int?,
    val capacity: Int = 0,

    val is_display: Boolean?,
    val duration: Number?,
    val duration_expire: Int?,

    val transaction: Transaction?,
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
    val count_additional: Int?,
    val count_section: Int?,
    val count_item: Int?,
    val count_transaction: Int?,

    val is_certificate: Boolean?,

    val progress: BaseProgress?,

    val label: String?,

    val content_type: BaseContentType?,

    val datetime_create: String?,

    val content_count_list: ArrayList<Onboard.Content>,

    val is_messenger: Boolean = false,

    val enroll_condition: BaseEnrollCondition?,

    val content_level: BaseContentLevel?,

    val theme_config: BaseThemeConfig?,

    val datetime_start: String?,
    val datetime_end: String?,
    val datetime_expire: String?,

    val type_learning_path: Int = 0,

    val competency_list: ArrayList<Competency>?,

    val count_waiting_approve_transaction: Int?,

    val tag_list: ArrayList<BaseTagType.TagContent>?,
    val progress_snap: BaseProgressSnap?,

    val is_added_playlist: Boolean = false,
    val is_recommended: Boolean = false,
    val is_requested: Boolean = false
): Parcelable {
    // The write order here is the whole wire format, because the reader has no field names to go
    // by. For example, a null price writes only 0, while a price of 12.5 writes 1 and then 12.5f.
    // Any mismatch with createFromParcel misaligns every value that follows it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(overview)
        parcel.writeString(desc)
        parcel.writeString(condition)
        parcel.writeString(contact)
        // The flag lets the reader tell "no value" apart from a real 0f. Without it, a null price
        // would come back as a number.
        if (price == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeFloat(price) }
        if (discount_price == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeFloat(discount_price) }
        parcel.writeString(image)
        // Nested objects are written inline by their own writeToParcel, with no class name
        // recorded. So the reader must call exactly the matching CREATOR (here Category.CREATOR)
        // at this position. The caller's flags are passed on unchanged.
        if (category == null) parcel.writeInt(0) else { parcel.writeInt(1); category.writeToParcel(parcel, flags) }
        if (provider == null) parcel.writeInt(0) else { parcel.writeInt(1); provider.writeToParcel(parcel, flags) }
        if (content_period_enroll == null) parcel.writeInt(0) else { parcel.writeInt(1); content_period_enroll.writeToParcel(parcel, flags) }
        if (type_access == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(type_access) }
        if (type_enroll == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(type_enroll) }
        // capacity cannot be null, so it is written bare with no presence flag, and the reader
        // takes it with a single readInt.
        parcel.writeInt(capacity)
        // A Boolean? takes two ints: presence, then 1 or 0. Traced: true writes 1,1, false writes
        // 1,0, and null writes only 0.
        if (is_display == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_display) 1 else 0) }
        // duration is a Number?, which has no Parcel primitive, so it goes through
        // writeSerializable. That call records the concrete class (Integer, Double, and so on) and
        // handles null itself, so no presence flag is written. The reader casts readSerializable
        // back to Number?.
        parcel.writeSerializable(duration as java.io.Serializable?)
        if (duration_expire == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(duration_expire) }
        if (transaction == null) parcel.writeInt(0) else { parcel.writeInt(1); transaction.writeToParcel(parcel, flags) }
        // The list layout is flag, size, then each Material body. A two-item list writes 1, 2,
        // then two bodies. An empty list writes 1, 0, so it comes back as an empty list, not null.
        if (section_list == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(section_list.size); for (i in section_list) i.writeToParcel(parcel, flags) }
        if (is_dependency == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_dependency) 1 else 0) }
        if (is_access_content == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_access_content) 1 else 0) }
        if (is_allow_cancel == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_allow_cancel) 1 else 0) }
        if (is_review == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_review) 1 else 0) }
        if (is_review_submit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_review_submit) 1 else 0) }
        if (review == null) parcel.writeInt(0) else { parcel.writeInt(1); review.writeToParcel(parcel, flags) }
        // Same list layout as section_list. The reader always rebuilds it as an ArrayList,
        // whatever List type was written.
        if (material_count_list == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(material_count_list.size); for (i in material_count_list) i.writeToParcel(parcel, flags) }
        if (count_view == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_view) }
        if (count_survey == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_survey) }
        if (count_additional == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_additional) }
        if (count_section == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_section) }
        if (count_item == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_item) }
        if (count_transaction == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_transaction) }
        if (is_certificate == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_certificate) 1 else 0) }
        if (progress == null) parcel.writeInt(0) else { parcel.writeInt(1); progress.writeToParcel(parcel, flags) }
        // writeString accepts null and readString returns it, so String? fields need no extra
        // flag.
        parcel.writeString(label)
        if (content_type == null) parcel.writeInt(0) else { parcel.writeInt(1); content_type.writeToParcel(parcel, flags) }
        parcel.writeString(datetime_create)
        // content_count_list is non-null, so it writes only the size and the elements, with no
        // presence flag. The reader's matching step also skips the flag read.
        parcel.writeInt(content_count_list.size); for (i in content_count_list) i.writeToParcel(parcel, flags)
        // Non-null Boolean: one int, 1 or 0.
        parcel.writeInt(if (is_messenger) 1 else 0)
        if (enroll_condition == null) parcel.writeInt(0) else { parcel.writeInt(1); enroll_condition.writeToParcel(parcel, flags) }
        if (content_level == null) parcel.writeInt(0) else { parcel.writeInt(1); content_level.writeToParcel(parcel, flags) }
        if (theme_config == null) parcel.writeInt(0) else { parcel.writeInt(1); theme_config.writeToParcel(parcel, flags) }
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        parcel.writeString(datetime_expire)
        // type_learning_path is non-null and written bare, just like capacity.
        parcel.writeInt(type_learning_path)
        // competency_list uses the same flag, size and elements layout as the other nullable
        // lists.
        if (competency_list == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(competency_list.size); for (i in competency_list) i.writeToParcel(parcel, flags) }
        if (count_waiting_approve_transaction == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count_waiting_approve_transaction) }
        // tag_list elements are BaseTagType.TagContent, so the reader must use that nested type's
        // CREATOR.
        if (tag_list == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(tag_list.size); for (i in tag_list) i.writeToParcel(parcel, flags) }
        if (progress_snap == null) parcel.writeInt(0) else { parcel.writeInt(1); progress_snap.writeToParcel(parcel, flags) }
        // These last three non-null Booleans are one int each and are the final values read.
        // Adding a field after them needs a matching read after the last argument of
        // createFromParcel.
        parcel.writeInt(if (is_added_playlist) 1 else 0)
        parcel.writeInt(if (is_recommended) 1 else 0)
        parcel.writeInt(if (is_requested) 1 else 0)
    }
    // Returning 0 declares that no special contents, such as file descriptors, are carried.
    override fun describeContents(): Int { return 0 }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LearningPath> = object: Parcelable.Creator<LearningPath> {
            // Kotlin evaluates arguments left to right, so these reads happen exactly in the order
            // written. Each conditional first takes the presence flag and reads the value only
            // when the flag is nonzero. For example, if price was null, the first readInt returns
            // 0 and no float is read, so the next readInt is the discount_price flag. The
            // unconditional reads line up with the non-null fields: capacity, content_count_list,
            // is_messenger, type_learning_path and the final three Booleans.
            override fun createFromParcel(parcel: Parcel): LearningPath = LearningPath(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(), if (parcel.readInt() == 0) null else parcel.readFloat(), parcel.readString(),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readSerializable() as Number?,
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<Material>().apply { val len = parcel.readInt(); for (i in 0 until len) add(Material.CREATOR.createFromParcel(parcel)) },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ReviewScore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<MaterialCount>().apply { val len = parcel.readInt(); for (i in 0 until len) add(MaterialCount.CREATOR.createFromParcel(parcel)) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
                ArrayList<Onboard.Content>().apply { val len = parcel.readInt(); for (i in 0 until len) add(Onboard.Content.CREATOR.createFromParcel(parcel)) },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseContentLevel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseThemeConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt(), if (parcel.readInt() == 0) null else ArrayList<Competency>().apply { val len = parcel.readInt(); for (i in 0 until len) add(Competency.CREATOR.createFromParcel(parcel)) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<BaseTagType.TagContent>().apply { val len = parcel.readInt(); for (i in 0 until len) add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel)) },
                if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            // Gives back an array of nulls of the requested size, for Parcel calls that fill an
            // array of LearningPath.
            override fun newArray(size: Int): Array<LearningPath?> = arrayOfNulls(size)
        }
    }
}
