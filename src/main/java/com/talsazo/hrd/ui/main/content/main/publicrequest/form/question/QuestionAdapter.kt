/*
 * Shows exactly one form question inside a RecyclerView and picks the row layout and view holder
 * from the question's numeric type code. Every field is lateinit, so setAdapter and
 * setClickListener must run before the RecyclerView first asks for a view type or creates a
 * holder. Reading any unset field throws UninitializedPropertyAccessException. onCreateViewHolder
 * builds the holder once, giving it the shared DataManager, the shared formAnswer map and the
 * listener for its type. onBindViewHolder then passes in the current question, request number and
 * editor flag, and addLearnerList replaces the learner list and triggers a rebind.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.view.dynamic.enroll.checkbox.CheckBoxViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDownFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate.ExchangeRateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.learner.LearnerFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.learner.adapter.LearnerFieldAdapter
import com.talsazo.hrd.custom.view.dynamic.enroll.learningdate.LearningDateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.location.LocationFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.price.PriceFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioButtonViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.NewTextFieldVieHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.TextFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.uploadfile.UploadFileViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.vat.VatViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.databinding.VhNewQuestionTypeDropDownFieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeNumberFieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeRadioBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeTextFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeCheckBoxBinding
import com.talsazo.hrd.databinding.VhQuestionTypeDateTimeFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeExchangeRateFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeLearnerFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeLearningDateFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeLocationBinding
import com.talsazo.hrd.databinding.VhQuestionTypeNewDateFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypePriceFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTextAreaBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTextFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTimeFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeUploadFileBinding
import com.talsazo.hrd.databinding.VhQuestionTypeVatBinding

class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each listener is read only inside onCreateViewHolder, in the branch for its own type code. A
     * type's listener must therefore be set through setClickListener before a holder of that type
     * is created.
     */
    private lateinit var checkChangListener: CheckBoxViewHolder.CheckChangeListener
    private lateinit var textAreaChangeListener: TextAreaViewHolder.TextAreaChangeListener
    private lateinit var textFieldChangeListener: TextFieldViewHolder.TextFieldChangeListener
    private lateinit var newTextFieldChangeListener: NewTextFieldVieHolder.TextFieldChangeListener
    private lateinit var numberFieldChangeListener: NumberFieldViewHolder.NumberFieldChangeListener
    private lateinit var dropDownFieldChangeListener: DropDownFieldViewHolder.DropDownFieldChangeListener
    private lateinit var dateTimeFieldChangeListener: DateTimeFieldViewHolder.DateTimeFieldChangeListener
    private lateinit var dateFieldChangeListener: DateFieldViewHolder.DateFieldChangeListener
    private lateinit var uploadFileListener: UploadFileViewHolder.UploadFileListener
    private lateinit var priceFieldListener: PriceFieldViewHolder.PriceFieldChangeListener
    private lateinit var learnerFieldListener: LearnerFieldViewHolder.LearnerFieldChangeListener
    private lateinit var learnerFieldAdapterListener: LearnerFieldAdapter.ClickListener
    private lateinit var learningDateFieldChangeListener: LearningDateFieldViewHolder.LearningDateFieldChangeListener
    private lateinit var timeFieldChangeListener: TimeFieldViewHolder.TimeFieldChangeListener
    private lateinit var vatChangedListener: VatViewHolder.VatChangedListener
    private lateinit var exchangeRateFieldChangeListener: ExchangeRateFieldViewHolder.ExchangeRateFieldChangeListener
    private lateinit var locationFieldChangedListener: LocationFieldViewHolder.LocationFieldChangedListener
    private lateinit var downloadFileListener: UploadFileViewHolder.DownloadFileListener
    /**
     * Passed to every holder. Its configLoginLayout value also decides which text field layout a
     * type 5 question gets.
     */
    private lateinit var mDataManager: DataManager
    /**
     * The single question shown. Its type drives getItemViewType, and the same object is handed to
     * the holder on every bind.
     */
    private lateinit var mQuestion: BaseQuestion
    /**
     * Handed to LearnerFieldViewHolder only at bind time, not at creation, which is why replacing
     * it through addLearnerList reaches an existing holder.
     */
    private lateinit var mLearnerList: ArrayList<Learner>
    /**
     * Unlike the learner list, both location lists are handed to LocationFieldViewHolder only in
     * its constructor, so the holder keeps the lists it was created with.
     */
    private lateinit var mLocationDomestic: ArrayList<Location>
    private lateinit var mLocationOverseas: ArrayList<Location>
    /**
     * One map object shared by reference with every holder. The casts in onCreateViewHolder are
     * unchecked because of type erasure, so nothing is copied or checked there. A value of another
     * type only fails later, when a holder reads it as its declared type.
     */
    private lateinit var formAnswer: HashMap<String, Any?>
    private lateinit var radioClickListener: RadioButtonViewHolder.RadioClickListener
    /**
     * Defaults that apply only until setAdapter overwrites them.
     */
    private var requestNumber = 1
    private var isEditor = true
    /**
     * Used for LayoutInflater in place of parent.context.
     */
    private lateinit var context: Context
    private lateinit var activity: Activity

    // The view type is the question's type
    override fun getItemViewType(position: Int): Int {
        // Codes that onCreateViewHolder does not list, for example 7 or 12, still get a view
        // because its else branch catches them.
        return mQuestion.type
    }

    // The adapter always shows a single question
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The branch is chosen by the holder's class, not by the view type, so the holder built in
     * onCreateViewHolder decides which bind overload runs. Each of the 17 holder classes that
     * onCreateViewHolder can build has a branch here. The first eleven branches take an extra
     * literal 1 as their second argument, and the other five non-learner branches use a
     * three-argument overload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is RadioButtonViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is CheckBoxViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is TextAreaViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is TextFieldViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is NewTextFieldVieHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is NumberFieldViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is DropDownFieldViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is DateTimeFieldViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is DateFieldViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is TimeFieldViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is UploadFileViewHolder) {
            holder.bind(mQuestion, 1, requestNumber, isEditor)
        } else if (holder is PriceFieldViewHolder) {
            // From here on, the non-learner holders use the bind overload without the extra
            // literal argument.
            holder.bind(mQuestion, requestNumber, isEditor)
        } else if (holder is LearnerFieldViewHolder) {
            // The learner list is read at every bind, so the list set by the most recent
            // addLearnerList is the one shown.
            holder.bind(mQuestion, mLearnerList, requestNumber, isEditor)
        } else if (holder is LearningDateFieldViewHolder) {
            holder.bind(mQuestion, requestNumber, isEditor)
        } else if (holder is LocationFieldViewHolder) {
            holder.bind(mQuestion, requestNumber, isEditor)
        } else if (holder is VatViewHolder) {
            holder.bind(mQuestion, requestNumber, isEditor)
        } else if (holder is ExchangeRateFieldViewHolder) {
            holder.bind(mQuestion, requestNumber, isEditor)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The type codes handled are 2, 3, 4, 5, 6, 8, 9, 10, 11, 20, 30, 31, 32, 33 and 34, and
        // any other value falls to the exchange-rate holder in the else branch.
        return when (viewType) {
            2 -> {

                // attachToParent is false because RecyclerView adds the item view itself. Passing
                // parent still lets the inflated root get layout params suited to the
                // RecyclerView.
                val binding = VhNewQuestionTypeRadioBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // Radio, text area and upload holders receive the map typed with nullable String
                // values. The other simple field holders receive it typed with non-null String
                // values, and all of these are unchecked views of the same map.
                RadioButtonViewHolder(binding, mDataManager, formAnswer as HashMap<String, String?>, radioClickListener)
            }

            3 -> {

                val binding = VhQuestionTypeCheckBoxBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                CheckBoxViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, checkChangListener)
            }

            4 -> {

                val binding = VhQuestionTypeTextAreaBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TextAreaViewHolder(binding, mDataManager, formAnswer as HashMap<String, String?>, textAreaChangeListener)
            }
            5 -> {
                // A configLoginLayout of exactly "0" selects the older text field layout and
                // holder, which use textFieldChangeListener. Any other value selects the new
                // layout, which uses newTextFieldChangeListener.
                when (mDataManager.configLoginLayout) {
                    "0" -> {
                        val binding = VhQuestionTypeTextFieldBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        TextFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, textFieldChangeListener)
                    }
                    else -> {
                        val binding = VhNewQuestionTypeTextFieldBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        // Unlike the older holder, this one takes two extra constructor arguments,
                        // an empty string and false.
                        NewTextFieldVieHolder(binding, mDataManager, formAnswer as HashMap<String, String>, newTextFieldChangeListener, "", false)
                    }
                }


            }
            // Type 7 is absent between 6 and 8, so a question of type 7 is built as an
            // exchange-rate field by the else branch.
            6 -> {
                val binding = VhNewQuestionTypeNumberFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NumberFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, numberFieldChangeListener)
            }
            8 -> {
                val binding = VhNewQuestionTypeDropDownFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                DropDownFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, dropDownFieldChangeListener)
            }
            9 -> {

                val binding = VhQuestionTypeDateTimeFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                DateTimeFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, dateTimeFieldChangeListener)
            }
            10 -> {
                val binding = VhQuestionTypeNewDateFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                DateFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, dateFieldChangeListener)
            }
            11 -> {
                val binding = VhQuestionTypeTimeFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TimeFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, String>, timeFieldChangeListener)
            }
            20 -> {
                val binding = VhQuestionTypeUploadFileBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // Upload is the only type that needs two listeners from this adapter: the upload
                // listener and the download listener.
                UploadFileViewHolder(binding, mDataManager, formAnswer as HashMap<String, String?>, uploadFileListener, downloadFileListener)
            }
            32 -> {
                val binding = VhQuestionTypePriceFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // The price holder receives the map typed with non-null Any values, while the
                // learner, learning date, location, VAT and exchange-rate holders below receive it
                // uncast.
                PriceFieldViewHolder(binding, mDataManager, formAnswer as HashMap<String, Any>, priceFieldListener)
            }
            30 -> {
                val binding = VhQuestionTypeLearnerFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // Gets both the field-level listener and the listener for LearnerFieldAdapter, but
                // no learner list. That list arrives through bind.
                LearnerFieldViewHolder(
                    binding,
                    mDataManager,
                    formAnswer,
                    learnerFieldListener,
                    learnerFieldAdapterListener
                )
            }
            33 -> {
                val binding = VhQuestionTypeLearningDateFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LearningDateFieldViewHolder(binding, mDataManager, formAnswer, learningDateFieldChangeListener)
            }
            31 -> {
                val binding = VhQuestionTypeLocationBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // The domestic and overseas lists are fixed at creation. A later setAdapter call
                // with new lists does not reach an existing holder unless a new one is created.
                LocationFieldViewHolder(
                    binding, mDataManager, formAnswer,
                    mLocationDomestic, mLocationOverseas, locationFieldChangedListener
                )
            }
            34 -> {
                val binding = VhQuestionTypeVatBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                VatViewHolder(binding, mDataManager, formAnswer, vatChangedListener)
            }
            else -> {
                // Any unlisted type code ends up here. For a question of type 35, getItemViewType
                // returns 35, no branch matches, and an exchange-rate field is shown.
                val binding = VhQuestionTypeExchangeRateFieldBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ExchangeRateFieldViewHolder(binding, mDataManager, formAnswer, exchangeRateFieldChangeListener)
            }
        }

    }

    /**
     * Stores the data the holders need but does not call notifyDataSetChanged. New values
     * therefore show only when the caller notifies the adapter or the RecyclerView rebinds on its
     * own. getItemViewType reads mQuestion, so this must be called before the RecyclerView's first
     * layout with this adapter.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        requestNumber: Int,
        mQuestion: BaseQuestion,
        mLearnerList: ArrayList<Learner>,
        isEditor: Boolean,
        formAnswer: HashMap<String, Any?>,
        mLocationDomestic: ArrayList<Location>,
        mLocationOverseas: ArrayList<Location>
    ) {

        this.context = context
        // This cast makes setAdapter throw ClassCastException when given a context that is not an
        // Activity, such as the application context.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.requestNumber = requestNumber
        // Changing the question here to one of another type only takes effect once the
        // RecyclerView asks for the view type again, which then leads to a holder of the new type.
        this.mQuestion = mQuestion
        this.mLearnerList = mLearnerList
        this.isEditor = isEditor
        this.formAnswer = formAnswer
        this.mLocationDomestic = mLocationDomestic
        this.mLocationOverseas = mLocationOverseas
    }

    /**
     * All 19 listeners are required parameters, so even a question that uses one type must supply
     * every listener. Each is stored as is and read later in onCreateViewHolder.
     */
    fun setClickListener(
        radioClickListener: RadioButtonViewHolder.RadioClickListener,
        checkChangListener: CheckBoxViewHolder.CheckChangeListener,
        textAreaChangeListener: TextAreaViewHolder.TextAreaChangeListener,
        textFieldChangeListener: TextFieldViewHolder.TextFieldChangeListener,
        newTextFieldChangeListener: NewTextFieldVieHolder.TextFieldChangeListener,
        numberFieldChangeListener: NumberFieldViewHolder.NumberFieldChangeListener,
        dropDownFieldChangeListener: DropDownFieldViewHolder.DropDownFieldChangeListener,
        dateTimeFieldChangeListener: DateTimeFieldViewHolder.DateTimeFieldChangeListener,
        dateFieldChangeListener: DateFieldViewHolder.DateFieldChangeListener,
        timeFieldChangeListener: TimeFieldViewHolder.TimeFieldChangeListener,
        uploadFileListener: UploadFileViewHolder.UploadFileListener,
        priceFieldListener: PriceFieldViewHolder.PriceFieldChangeListener,
        learnerFieldListener: LearnerFieldViewHolder.LearnerFieldChangeListener,
        learnerFieldAdapterListener: LearnerFieldAdapter.ClickListener,
        learningDateFieldChangeListener: LearningDateFieldViewHolder.LearningDateFieldChangeListener,
        locationFieldChangedListener: LocationFieldViewHolder.LocationFieldChangedListener,
        vatChangedListener: VatViewHolder.VatChangedListener,
        exchangeRateFieldChangeListener: ExchangeRateFieldViewHolder.ExchangeRateFieldChangeListener,
        downloadFileListener: UploadFileViewHolder.DownloadFileListener
    ) {
        this.radioClickListener = radioClickListener
        this.checkChangListener = checkChangListener
        this.textAreaChangeListener = textAreaChangeListener
        this.textFieldChangeListener = textFieldChangeListener
        this.newTextFieldChangeListener = newTextFieldChangeListener
        this.numberFieldChangeListener = numberFieldChangeListener
        this.dropDownFieldChangeListener = dropDownFieldChangeListener
        this.dateTimeFieldChangeListener = dateTimeFieldChangeListener
        this.dateFieldChangeListener = dateFieldChangeListener
        this.timeFieldChangeListener = timeFieldChangeListener
        this.uploadFileListener = uploadFileListener
        this.priceFieldListener = priceFieldListener
        this.learnerFieldListener = learnerFieldListener
        this.learnerFieldAdapterListener = learnerFieldAdapterListener
        this.learningDateFieldChangeListener = learningDateFieldChangeListener
        this.locationFieldChangedListener = locationFieldChangedListener
        this.vatChangedListener = vatChangedListener
        this.exchangeRateFieldChangeListener = exchangeRateFieldChangeListener
        this.downloadFileListener = downloadFileListener
    }

    /**
     * Replaces the list reference rather than its contents, then calls notifyDataSetChanged so the
     * single item is rebound. That rebind passes the new list to LearnerFieldViewHolder.bind. For
     * any other question type, the rebind simply reruns bind with the same question, request
     * number and editor flag.
     */
    fun addLearnerList(mLearnerList: ArrayList<Learner>) {
        this.mLearnerList = mLearnerList
        notifyDataSetChanged()
    }
}
