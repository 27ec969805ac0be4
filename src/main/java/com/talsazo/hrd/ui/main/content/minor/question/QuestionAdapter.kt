/*
 * Turns survey questions into RecyclerView rows, choosing one view holder class for each question
 * type number. setAdapter fixes the data source and the row count. setClickListener stores one
 * listener for each input holder kind, and it must have run before rows are laid out, because
 * onCreateViewHolder reads those lateinit fields. With a SurveySection, row i is that section's
 * question i. Without one, row 0 shows the form description and row i shows list question i - 1.
 * Every input holder is built with the same formAnswer map and DataManager, together with the
 * listener for its kind.
 */
package com.talsazo.hrd.ui.main.content.minor.question

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.view.dynamic.enroll.checkbox.CheckBoxViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.desc.DescriptionViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDownFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.information.InformationViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioButtonViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.rating.RatingViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.scale.ScaleViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.NewTextFieldVieHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.TextFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.uploadfile.UploadFileViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhNewQuestionTypeDropDownFieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeNumberFieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeRadioBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeTextFieldBinding
import com.talsazo.hrd.databinding.VhQuestionDescBinding
import com.talsazo.hrd.databinding.VhQuestionTypeCheckBoxBinding
import com.talsazo.hrd.databinding.VhQuestionTypeDateTimeFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeInformationBinding
import com.talsazo.hrd.databinding.VhQuestionTypeNewDateFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeRatingBinding
import com.talsazo.hrd.databinding.VhQuestionTypeScaleBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTextAreaBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTextFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTimeFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeUploadFileBinding

import java.util.HashMap

/**
 * The RecyclerView reads the row count from getItemCount and asks getItemViewType for each row's
 * number. It passes that number to onCreateViewHolder to build a holder, then calls
 * onBindViewHolder with that holder and the row position.
 */
class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields are set by setAdapter, and activity is the same object as context. Reading
     * either before setAdapter runs throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Given to every holder except the description holder. onCreateViewHolder also reads it to
     * choose the text field layout for type 5.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Question source for list mode. In section mode setAdapter overwrites it with the section's
     * list, but the row methods read mSurveySection instead.
     */
    private var mQuestionList: List<BaseQuestion>? = null
    /**
     * A non-null value switches getItemViewType and onBindViewHolder to section mode.
     */
    private var mSurveySection: SurveySection? = null
    /**
     * One answer map shared by all input holders. Some constructors receive it cast to
     * HashMap<String, String?>. That cast only changes the declared value type, so they still hold
     * this same instance.
     */
    private lateinit var formAnswer: HashMap<String, String>

    /**
     * Row count set only by setAdapter. It is the section's question count, 1 for a section with
     * no question list, or the plain list's size plus the description row.
     */
    var SIZE = 0
    /**
     * Description text for the row-0 holder in list mode. It is read only when onCreateViewHolder
     * builds that holder.
     */
    private var mFormDescription = ""

    /**
     * One listener for each input holder kind, all set together by setClickListener. The
     * information and description holders take none. Building any other row before
     * setClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var scaleClickListener: ScaleViewHolder.ScaleClickListener
    private lateinit var radioClickListener: RadioButtonViewHolder.RadioClickListener
    private lateinit var checkChangListener: CheckBoxViewHolder.CheckChangeListener
    private lateinit var textAreaChangeListener: TextAreaViewHolder.TextAreaChangeListener
    private lateinit var textFieldChangeListener: TextFieldViewHolder.TextFieldChangeListener
    private lateinit var newTextFieldChangeListener: NewTextFieldVieHolder.TextFieldChangeListener
    private lateinit var numberFieldChangeListener: NumberFieldViewHolder.NumberFieldChangeListener
    private lateinit var ratingClickListener: RatingViewHolder.RatingClickListener
    private lateinit var dropDownFieldChangeListener: DropDownFieldViewHolder.DropDownFieldChangeListener
    private lateinit var dateTimeFieldChangeListener: DateTimeFieldViewHolder.DateTimeFieldChangeListener
    private lateinit var dateFieldChangeListener : DateFieldViewHolder.DateFieldChangeListener
    private lateinit var timeFieldChangeListener: TimeFieldViewHolder.TimeFieldChangeListener
    private lateinit var uploadFileListener: UploadFileViewHolder.UploadFileListener


    companion object {
        /**
         * Type number of the list-mode description row. It lies outside 0 to 11, the question
         * numbers onCreateViewHolder matches one by one, so it cannot be taken for a question
         * type.
         */
        const val VH_DESCRIPTION = 99
    }

    /**
     * Nothing here recomputes the count from the data, so it changes only when setAdapter runs.
     */
    override fun getItemCount(): Int = SIZE

    /**
     * Maps a row to the number that onCreateViewHolder switches on. Example with question types
     * [2, 5]: section mode gives 2 for position 0 and 5 for position 1. List mode gives 99 for
     * position 0, 2 for position 1 and 5 for position 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mSurveySection != null) {
            // Positions stay below the list's size because setAdapter made SIZE equal to that size
            // in this mode.
            val question_list = mSurveySection!!.question_list
            // A section without questions shows a single information item
            question_list?.get(position)?.type ?: 0
        } else {
            // Without a section the first row is the form description
            if (position == 0) {
                // Row 0 never indexes the list, so an empty list still yields one row, the
                // description.
                VH_DESCRIPTION
            } else {
                // Row i shows question i - 1, the same index onBindViewHolder uses for this mode.
                mQuestionList!![position - 1].type
            }
        }
    }

    /**
     * Fills a holder that onCreateViewHolder built. A holder whose class matches no branch, such
     * as the description holder, is left as it was built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (mSurveySection != null) {

            // In section mode every holder kind, the information holder included, gets the whole
            // section and the row position. Row i matches question i, the same index
            // getItemViewType read.
            when (holder) {
                is InformationViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is ScaleViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is RadioButtonViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is CheckBoxViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is TextAreaViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is TextFieldViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is NewTextFieldVieHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is NumberFieldViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is RatingViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is DropDownFieldViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is DateTimeFieldViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is DateFieldViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is TimeFieldViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
                is UploadFileViewHolder -> {
                    holder.bind(mSurveySection!!, position)
                }
            }

        } else {

            // List mode binds the question above this position. The description holder already got
            // its text in its constructor, so it needs no bind, and an information holder is not
            // bound in this branch. Scale and rating take only the question, while the rest also
            // take a fixed 0.
            if (mQuestionList != null) {
                // Example: position 3 binds mQuestionList[2], the question whose type
                // getItemViewType returned for that row.
                when (holder) {
                    is ScaleViewHolder -> {
                        holder.bind(mQuestionList!![position - 1])
                    }
                    is RadioButtonViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is CheckBoxViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is TextAreaViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is TextFieldViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is NewTextFieldVieHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is NumberFieldViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is RatingViewHolder -> {
                        holder.bind(mQuestionList!![position - 1])
                    }
                    is DropDownFieldViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is DateTimeFieldViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is DateFieldViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is TimeFieldViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                    is UploadFileViewHolder -> {
                        holder.bind(mQuestionList!![position - 1],0)
                    }
                }
            }
        }
    }

    /**
     * Builds the holder for a number returned by getItemViewType. Each branch inflates its own
     * layout without attaching it to parent, because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_DESCRIPTION -> {
                val vBinding = VhQuestionDescBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DescriptionViewHolder(vBinding, mFormDescription)
            }
            0 -> {
                val vBinding = VhQuestionTypeInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InformationViewHolder(vBinding, mDataManager)
            }
            1 -> {
                val vBinding = VhQuestionTypeScaleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ScaleViewHolder(vBinding, mDataManager, formAnswer, scaleClickListener)

            }
            2 -> {
                val vBinding = VhNewQuestionTypeRadioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                RadioButtonViewHolder(vBinding, mDataManager, formAnswer as HashMap<String, String?>, radioClickListener)
            }
            3 -> {
                val vBinding = VhQuestionTypeCheckBoxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CheckBoxViewHolder(vBinding, mDataManager,formAnswer, checkChangListener)
            }
            4 -> {
                val vBinding = VhQuestionTypeTextAreaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TextAreaViewHolder(vBinding, mDataManager, formAnswer as HashMap<String, String?>, textAreaChangeListener)
            }
            5 -> {
                // Type 5 picks its holder from the DataManager setting. The value "0" gives
                // TextFieldViewHolder with textFieldChangeListener, and any other value gives
                // NewTextFieldVieHolder with newTextFieldChangeListener. Each of those two classes
                // declares its own listener interface, so both listeners are kept.
                if (mDataManager.configLoginLayout == "0") {
                    val vBinding = VhQuestionTypeTextFieldBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    TextFieldViewHolder(vBinding, mDataManager, formAnswer, textFieldChangeListener)
                } else {
                    val vBinding = VhNewQuestionTypeTextFieldBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    NewTextFieldVieHolder(vBinding, mDataManager, formAnswer, newTextFieldChangeListener, "", false)
                }
            }
            6 -> {
                val vBinding = VhNewQuestionTypeNumberFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                NumberFieldViewHolder(vBinding, mDataManager, formAnswer, numberFieldChangeListener)
            }
            7 -> {
                val vBinding = VhQuestionTypeRatingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                RatingViewHolder(vBinding, mDataManager, formAnswer as HashMap<String, String?>, ratingClickListener)
            }
            8 -> {
                val vBinding = VhNewQuestionTypeDropDownFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DropDownFieldViewHolder(vBinding, mDataManager, formAnswer, dropDownFieldChangeListener)
            }
            9 -> {
                    val vBinding = VhQuestionTypeDateTimeFieldBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    DateTimeFieldViewHolder(vBinding, mDataManager, formAnswer, dateTimeFieldChangeListener)
            }
            10 -> {
                val vBinding = VhQuestionTypeNewDateFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DateFieldViewHolder(vBinding, mDataManager,formAnswer, dateFieldChangeListener)
            }
            11 -> {
                val vBinding = VhQuestionTypeTimeFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TimeFieldViewHolder(vBinding, mDataManager, formAnswer, timeFieldChangeListener)
            }
            else -> {
                val vBinding = VhQuestionTypeUploadFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                UploadFileViewHolder(vBinding, mDataManager, formAnswer as HashMap<String, String?>, uploadFileListener)
            }
        }
    }

    /**
     * Until this runs, SIZE is 0, so the RecyclerView creates no rows and no lateinit field is
     * read. It sends no change notification. When it is called again on an attached adapter, the
     * caller must notify the RecyclerView itself, or the shown rows will not match the new SIZE.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mQuestionList: List<BaseQuestion>?,
        formAnswer: HashMap<String, String>,
        mSurveySection: SurveySection?,
        mFormDescription: String = ""
    ) {
        this.context = context
        // Throws ClassCastException when context is not an Activity, after context itself has
        // already been stored.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mQuestionList = mQuestionList
        this.formAnswer = formAnswer
        this.mSurveySection = mSurveySection
        this.mFormDescription = mFormDescription

        // Example: a section with 3 questions gives SIZE 3. A section whose question list is null
        // gives SIZE 1, and getItemViewType then returns 0 for that row. The row therefore becomes
        // an information holder, bound with the section and position 0.
        if (mSurveySection != null) {
            this.mQuestionList = mSurveySection.question_list
            SIZE = if(mSurveySection.question_list != null) {
                mSurveySection.question_list!!.size
            }else {
                1
            }
        }

        else{
            // With no section, the question list must be non-null or this throws
            // NullPointerException. SIZE is the list size plus the description row, for example
            // 4 questions give 5 rows.
            SIZE = mQuestionList!!.size + 1
        }
    }

    /**
     * Stores all thirteen listeners at once. onCreateViewHolder passes each one into a holder's
     * constructor, so replacing them later reaches only holders built afterwards.
     */
    fun setClickListener(
        scaleClickListener: ScaleViewHolder.ScaleClickListener,
        radioClickListener: RadioButtonViewHolder.RadioClickListener,
        checkChangListener: CheckBoxViewHolder.CheckChangeListener,
        textAreaChangeListener: TextAreaViewHolder.TextAreaChangeListener,
        textFieldChangeListener: TextFieldViewHolder.TextFieldChangeListener,
        newTextFieldChangeListener: NewTextFieldVieHolder.TextFieldChangeListener,
        numberFieldChangeListener: NumberFieldViewHolder.NumberFieldChangeListener,
        ratingClickListener: RatingViewHolder.RatingClickListener,
        dropDownFieldChangeListener: DropDownFieldViewHolder.DropDownFieldChangeListener,
        dateTimeFieldChangeListener: DateTimeFieldViewHolder.DateTimeFieldChangeListener,
        dateFieldChangeListener: DateFieldViewHolder.DateFieldChangeListener,
        timeFieldChangeListener: TimeFieldViewHolder.TimeFieldChangeListener,
        uploadFileListener: UploadFileViewHolder.UploadFileListener

    ) {
        this.scaleClickListener = scaleClickListener
        this.radioClickListener = radioClickListener
        this.checkChangListener = checkChangListener
        this.textAreaChangeListener = textAreaChangeListener
        this.textFieldChangeListener = textFieldChangeListener
        this.newTextFieldChangeListener = newTextFieldChangeListener
        this.numberFieldChangeListener = numberFieldChangeListener
        this.ratingClickListener = ratingClickListener
        this.dropDownFieldChangeListener = dropDownFieldChangeListener
        this.dateTimeFieldChangeListener = dateTimeFieldChangeListener
        this.dateFieldChangeListener = dateFieldChangeListener
        this.timeFieldChangeListener = timeFieldChangeListener
        this.uploadFileListener = uploadFileListener

    }


}
