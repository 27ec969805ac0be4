/*
 * Shows a multi-select picker as a text view. Tapping it opens a dialog of tinted checkboxes built
 * from the adapter's item labels, and the view's text becomes the checked labels joined by commas.
 * setAdapter must run first, since it sizes the selection arrays, stores the listener and data
 * manager, and installs the click handler. The dialog edits mSelected in place, and mOldSelection
 * holds a snapshot taken when it opens. Cancel copies that snapshot back, while OK refreshes the
 * text and hands the array to the listener. An adapter data change resets both arrays to the
 * all-selected default.
 */
package com.talsazo.hrd.custom.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ListView
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt

class MultiSelectionSpinnerCustom : AppCompatTextView, DialogInterface.OnMultiChoiceClickListener {
    private lateinit var mListener: MultiSpinnerListener
    private var mDefaultText: String? = null
    private var mAllText: String? = null
    private var mAdapter: SpinnerAdapter? = null
    private var mAllSelected = false

    /**
     * One flag per adapter position, null until setAdapter. The dialog's checkboxes write into
     * this array directly, so it always holds the live, uncommitted state.
     */
    internal var mSelected: BooleanArray? = null

    /**
     * Copy of mSelected taken each time the dialog opens, used to undo edits on cancel. It has the
     * same length as mSelected.
     */
    private lateinit var mOldSelection: BooleanArray

    var count: Int = 0

    internal lateinit var mDataManager: DataManager

    constructor(context: Context) : super(context) {
        initTypFace(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, android.R.attr.textViewStyle) {
        initTypFace(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initTypFace(attrs)
    }

    interface MultiSpinnerListener {
        fun onItemsSelected(selected: BooleanArray)
    }


    /**
     * Loads the regular asset font, or the bold one when a typeface already exists and either it
     * or the textStyle attribute has the BOLD bit. For example, textStyle="bold" with a null
     * typeface still gives the regular font.
     */
    private fun initTypFace(attrs: AttributeSet?) {
        isInEditMode


        // With no attributes the style falls back to 0, which is Typeface.NORMAL.
        val textStyle: Int = attrs?.let {
            val attrsArray = intArrayOf(
                android.R.attr.textStyle  /* index: 0 */,
            )


            val ta = context.obtainStyledAttributes(it, attrsArray)
            val _textStyle = ta.getInt(0, Typeface.NORMAL)
            ta.recycle()

            _textStyle
        } ?: 0

        val typePath = context.getString(ResourceIds.string.custom_font_regular)

        // Bold only applies when a typeface is already set
        val shouldBold = typeface?.let {
            it.style.and(Typeface.BOLD) == Typeface.BOLD ||
                textStyle.and(Typeface.BOLD) == Typeface.BOLD
        } ?: false

        val currentContentPath =
            if (shouldBold) context.getString(ResourceIds.string.custom_font_bold) else typePath

        val typeface = Typeface.createFromAsset(context.assets, currentContentPath)

        this.typeface = typeface

    }


    private val onClickListener =
        OnClickListener { v ->
            val builder = AlertDialog.Builder(
                context,
                ResourceIds.style.CustomDialogFont
            )
            val adapter = mAdapter

            // Labels come from each adapter item's toString(). The adapter is non-null here
            // because this listener is only installed by setAdapter after it assigns mAdapter.
            val itemLabels = Array(adapter!!.count) { i -> adapter.getItem(i).toString() }

            //set the initial state
            mSelected?.let { selected ->
                for (i in selected.indices) {
                    mOldSelection[i] = selected[i]
                }
            }
            val dialogCustomView: View =
                LayoutInflater.from(context).inflate(ResourceIds.layout.custom_spinner, null)

            builder.setView(dialogCustomView)

            val alertDialog = builder.create()
            var listView = dialogCustomView.findViewById<ListView>(ResourceIds.id.list_view)
            listView.dividerHeight = 0

            listView.adapter = object : ArrayAdapter<String>(
                context, ResourceIds.layout.vh_learning_request_checkbox_item, itemLabels
            ) {
                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    var mConvertView = convertView
                    if (mConvertView == null) {
                        mConvertView = LayoutInflater.from(context)
                            .inflate(
                                ResourceIds.layout.vh_learning_request_checkbox_item,
                                parent,
                                false
                            )
                    }

                    val checkBox: CheckBox =
                        mConvertView!!.findViewById(ResourceIds.id.checkBox)
                    checkBox.text = itemLabels[position]
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked), // checked
                        intArrayOf(-android.R.attr.state_checked)  // unchecked
                    )
                    val colors = intArrayOf(
                        Color.parseColor(mDataManager.primaryColor),
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.cool_grey
                        )
                    )
                    val checkBoxColorStateList = ColorStateList(states, colors)
                    checkBox.buttonTintList = checkBoxColorStateList

                    // Views are recycled, so the checked state is set from mSelected on every bind.
                    checkBox.isChecked = mSelected!![position]

                    // Toggles the flag for this row in place. The text and listener are not
                    // updated until OK is pressed.
                    checkBox.setOnClickListener {
                        mSelected!![position] = !mSelected!![position]
                    }
                    return mConvertView
                }
            }

            // Button OK
            val negativeButton: TextView =
                dialogCustomView.findViewById<TextView>(ResourceIds.id.negativeButton)
            val positiveButton: TextView =
                dialogCustomView.findViewById<TextView>(ResourceIds.id.positiveButton)

            negativeButton.setTextColorExt(mDataManager.primaryColor)
            negativeButton.text = mDataManager.getDict("ok")

            // Rebuilds the text from the live array, then passes that same array instance, not a
            // copy, to the listener.
            negativeButton.setOnClickListener {
                refreshSpinner()
                mListener.onItemsSelected(mSelected!!)
                alertDialog.dismiss()
            }

            // Button Cancel
            positiveButton.setTextColorExt(mDataManager.buttonDisableColor)
            positiveButton.text = mDataManager.getDict("cancel")
            // Restores by copying values back, so any reference the listener already holds to
            // mSelected sees the undone state.
            positiveButton.setOnClickWithDebounce {
                for (i in mSelected!!.indices) {
                    mSelected!![i] = mOldSelection[i]
                }
                alertDialog.dismiss()
            }
            // A back press or outside touch cancels the dialog, and it restores the snapshot the
            // same way. Dismissal is handled by the cancel itself.
            alertDialog.setOnCancelListener {
                for (i in mSelected!!.indices) {
                    mSelected!![i] = mOldSelection[i]
                }
            }
            alertDialog.show()
        }
    // private na refesh spinner
    private fun refreshSpinner() {
        val spinnerBuffer = StringBuffer()
        var noneSelected = true
        val adapter = mAdapter
        for (i in 0 until adapter!!.count) {
            if (mSelected!![i]) {
                spinnerBuffer.append(adapter.getItem(i).toString())
                spinnerBuffer.append(", ")
                noneSelected = false
            }
        }

        run {
            var spinnerText: String
            if (!noneSelected) {
                spinnerText = spinnerBuffer.toString()
                // Drops the trailing ", " added after the last label.
                if (spinnerText.length > 2)
                    spinnerText = spinnerText.substring(0, spinnerText.length - 2)
            } else {
                spinnerText = ""
            }
            text = spinnerText
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        mSelected!![which] = isChecked
    }

    /**
     * The click handler is removed while state is swapped and reinstalled at the end. The data-set
     * observer moves from the old adapter to the new one. Both arrays are sized to the adapter's
     * current count, and every entry starts at allSelected. The text is set to allText regardless
     * of the initial selection.
     */
    fun setAdapter(
        adapter: SpinnerAdapter,
        mDataManager: DataManager,
        allSelected: Boolean,
        listener: MultiSpinnerListener
    ) {
        val old = mAdapter

        setOnClickListener(null)

        mAdapter = adapter
        mListener = listener
        mAllSelected = allSelected
        this.mDataManager = mDataManager
        old?.unregisterDataSetObserver(dataSetObserver)
        mAdapter?.registerDataSetObserver(dataSetObserver)

        mOldSelection = BooleanArray(adapter.count)
        mSelected = BooleanArray(adapter.count)
        for (i in mSelected!!.indices) {
            mOldSelection[i] = false
            mSelected!![i] = allSelected
        }

        setOnClickListener(onClickListener)
        setText(mAllText)
    }

    /**
     * Replaces the listener that receives the array when OK is pressed.
     */
    fun setOnItemsSelectedListener(listener: MultiSpinnerListener) {
        mListener = listener
    }

    /**
     * Throws if called before setAdapter, because of the !! on a null adapter.
     */
    fun getAdapter(): SpinnerAdapter {
        return mAdapter!!
    }

    /**
     * Returns an empty string when no default text has been set.
     */
    var defaultText: String
        get() = mDefaultText ?: ""
        set(value) {
            mDefaultText = value
        }

    var allText: String
        get() = mAllText ?: ""
        set(value) {
            mAllText = value
        }

    /**
     * The setter ignores an array whose length differs from the current selection, but accepts any
     * length if none exists yet. The array is adopted by reference, then the text is rebuilt; the
     * getter throws before setAdapter.
     */
    var selected: BooleanArray
        get() = mSelected!!
        set(value) {
            if (mSelected != null && mSelected!!.size != value.size) return

            mSelected = value
            refreshSpinner()
        }

    /**
     * On any adapter data change, both arrays are reallocated to the new count and every entry is
     * reset to mAllSelected, discarding the user's picks. The displayed text is not refreshed
     * here.
     */
    internal var dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            mOldSelection = BooleanArray(mAdapter!!.count)
            mSelected = BooleanArray(mAdapter!!.count)
            for (i in mSelected!!.indices) {
                mOldSelection[i] = false
                mSelected!![i] = mAllSelected
            }
        }
    }
}
