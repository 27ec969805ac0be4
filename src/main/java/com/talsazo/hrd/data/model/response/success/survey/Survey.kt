/*
 * Survey models a survey as it comes back from the server and is Parcelable, so Android can pass
 * it between components. writeToParcel writes every field in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. Each nullable number, boolean, object or list
 * is preceded by a 0/1 presence int, while strings go through writeString/readString. The CREATOR
 * companion object turns a Parcel back into a Survey through that constructor, and the nested
 * SurveyParent uses the same scheme for the slot field. Adding, removing or reordering a field
 * means changing both the reader and the writer at the same position.
 */
package com.talsazo.hrd.data.model.response.success.survey

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * The five Boolean fields with a false default are non-null and cross the parcel as a bare 0/1 int
 * with no presence flag. Every other non-string field except id is nullable and gets a flag.
 */
data class Survey(
    val id: Int,
    val name: String,
    val desc: String?,
    val contact: String?,
    val type: Int?,
    val type_label: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val count_question: Int?,
    val count_section: Int?,
    val section_list: List<SurveySection>?,
    val content_period_doing: BaseContentPeriod?,
    val slot: SurveyParent?,
    val is_submit: Boolean?,
    val progress: BaseProgress?,
    val count_submit: Int?,
    val content_type: BaseContentType?,
    val transaction: Transaction?,
    val is_assign: Boolean = false,
    val is_allow_take: Boolean = false,
    val is_dependency: Boolean?,
    val image: String?,
    val survey_type_display: String?,
    val price: Int?,
    val discount_price: Int?,
    val is_ready_to_use: Boolean?,
    val instructor_list: ArrayList<Instructor>?,
    val survey_type: Int?,
    val is_added_playlist: Boolean = false,
    val is_recommended: Boolean = false,
    val is_requested: Boolean = false,
) : Parcelable {
    /**
     * Reads values purely by position, so each read must match what writeToParcel wrote at that
     * point; one extra or missing readInt shifts every later field. For example, type = 5 is
     * written as 1 then 5: the first readInt is not 0, so the second readInt yields 5, while a
     * null type is written as a single 0. The !! on name throws if the parcel holds a null string
     * there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            Category.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            ContentProvider.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // The writer puts the element count right after the presence flag, so repeat rebuilds
            // exactly that many SurveySection items. A list written empty comes back as an empty
            // list, not null.
            val list = arrayListOf<SurveySection>()
            repeat(parcel.readInt()) {
                list.add(SurveySection.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            BaseContentPeriod.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            SurveyParent.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Booleans are stored as ints, so any nonzero value reads as true.
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            BaseProgress.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            BaseContentType.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            Transaction.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Instructors are rebuilt the same way as sections: presence flag, count, then each
            // element through Instructor.CREATOR.
            val list = arrayListOf<Instructor>()
            repeat(parcel.readInt()) {
                list.add(Instructor.CREATOR.createFromParcel(parcel))
            }
            ArrayList(list)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Mirrors the Parcel constructor field by field. A null value writes only 0, and a present
     * value writes 1 followed by its payload; for example, is_submit = false writes 1, 0. Nested
     * parcelables write themselves inline with the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // name is non-null in the model, and the reader relies on that with !!.
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(contact)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(type_label)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        if (count_question == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_question)
        }
        if (count_section == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_section)
        }

        if (section_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the elements because the reader uses it to know how many
            // SurveySection objects to read.
            parcel.writeInt(section_list.size)
            section_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (content_period_doing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_period_doing.writeToParcel(parcel, flags)
        }

        if (slot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slot.writeToParcel(parcel, flags)
        }

        if (is_submit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This branch runs only when is_submit is non-null, so the comparison simply maps true
            // to 1 and false to 0.
            parcel.writeInt(if (is_submit == true) 1 else 0)
        }

        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }

        if (count_submit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_submit)
        }

        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }

        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }

        // These two non-null flags are written without a presence int, and the reader takes them
        // as two plain readInt calls at this same point.
        parcel.writeInt(if (is_assign) 1 else 0)
        parcel.writeInt(if (is_allow_take) 1 else 0)

        if (is_dependency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_dependency == true) 1 else 0)
        }

        // writeString records null by itself, so image and survey_type_display need no separate
        // presence flag; readString on the reading side returns the null.
        parcel.writeString(image)

        parcel.writeString(survey_type_display)

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }

        if (discount_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount_price)
        }

        if (is_ready_to_use == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_ready_to_use == true) 1 else 0)
        }

        if (instructor_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements, matching the repeat count in the reader.
            parcel.writeInt(instructor_list.size)
            instructor_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (survey_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(survey_type)
        }

        // The last three booleans have no presence flags and must stay last, because the reader
        // ends with three bare readInt calls.
        parcel.writeInt(if (is_added_playlist) 1 else 0)
        parcel.writeInt(if (is_recommended) 1 else 0)
        parcel.writeInt(if (is_requested) 1 else 0)
    }

    /**
     * Returns 0 because none of the written content is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR to recreate Survey instances from a Parcel. newArray only
     * allocates a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey = Survey(parcel)

        override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
    }

    /**
     * SurveyParent is the type of the slot field. It holds an id, a required name and two optional
     * BaseContentType parents, parcelled with the same flag-then-payload layout.
     */
    data class SurveyParent(
        val id: Int,
        val name: String,
        val parent1: BaseContentType?,
        val parent2: BaseContentType?,
    ) : Parcelable {
        /**
         * Reads id, name, then each parent behind its 0/1 flag, in the order writeToParcel uses;
         * the !! on name fails if a null string was stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                BaseContentType.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                BaseContentType.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * A null parent writes 0, and a present one writes 1 and then delegates to
         * BaseContentType.writeToParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            if (parent1 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parent1.writeToParcel(parcel, flags)
            }
            if (parent2 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parent2.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This CREATOR lets Survey's reader call SurveyParent.CREATOR.createFromParcel to rebuild
         * the slot inline within the same parcel.
         */
        companion object CREATOR : Parcelable.Creator<SurveyParent> {
            override fun createFromParcel(parcel: Parcel): SurveyParent {
                return SurveyParent(parcel)
            }

            override fun newArray(size: Int): Array<SurveyParent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
