/*
 * Makes a sticker whose content is an editable text field, built lazily by mainView and kept in
 * tv_main. onScaling turns the sticker's height relative to its parent into a text size shared
 * across lines. The setter methods apply style, color, alignment, text and size. Most methods use
 * safe calls, so they do nothing until mainView has built the field, while onScaling and
 * getTextSize assert that it exists.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.stickerview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.EditTextCustom
import com.talsazo.hrd.extension.setTextColorExt

class StickerTextView : StickerView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    private var tv_main: EditTextCustom? = null

    /**
     * Builds the field once and returns the cached one afterwards; the first build also hides the
     * superclass's imageViewFlip.
     */
    override val mainView: View
        get() {
            if(tv_main != null)
                return tv_main!!
            tv_main = EditTextCustom(context).apply {
                setTextColor(Color.BLACK)
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                includeFontPadding = false
                setLineSpacing(0f,1.57f)
                typeface = Typeface.DEFAULT
                background = null
                contentDescription = "text"
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            imageViewFlip?.visibility = View.GONE
            tv_main?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(editable: Editable) {

                }
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {


                }
            })
            return tv_main!!
        }

    override fun onScaling(scaleUp: Boolean, stickerView: StickerView) {
        // Scale relative to a reference height of 20.80497% of the parent's height
        val height = (stickerView.parent as View).height
        // Example: a parent 1000 px tall gives a reference of about 208 px, so a sticker 416 px
        // tall yields a scale of about 2.
        val scale = stickerView.height / (height * 20.80497f / 100)

        // Records the latest scale on the field as a view tag keyed by R.string.view_scale.
        tv_main!!.setTag(R.string.view_scale, scale)
        // The 36 dp per unit of scale is split across lines, so scale 2 with three lines gives 2 ×
        // 12 = 24 dp; with zero lines the division gives infinity, and the check below stops that
        // from being applied.
        var fontScale = 36f / tv_main!!.lineCount
        if (tv_main!!.lineCount != 0 && tv_main != null) {
            tv_main!!.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                scale * fontScale
            )
        }
        super.onScaling(scaleUp, stickerView)
    }

    companion object {
        fun pixelsToSp(context: Context, px: Float): Float {
            return px / context.resources.displayMetrics.scaledDensity
        }
    }

    fun setStyleTextExt(textStyle: ArrayList<String>) {
        // Resets the typeface and paint flags first, so the style list replaces any earlier
        // styling instead of adding to it.
        tv_main?.typeface = Typeface.DEFAULT
        tv_main?.paintFlags = 0
        textStyle.forEach {
            when (it){
                "bold" -> {
                    // When both bold and italic are listed, both branches set BOLD_ITALIC, so the
                    // order of the list doesn't matter.
                    if(textStyle.contains("bold") && textStyle.contains("italic")){
                        tv_main?.setTypeface(tv_main?.typeface, Typeface.BOLD_ITALIC)
                    }else{
                        tv_main?.setTypeface(tv_main?.typeface, Typeface.BOLD)
                    }
                }
                "italic" ->{
                    if(textStyle.contains("bold") && textStyle.contains("italic")){
                        tv_main?.setTypeface(tv_main?.typeface, Typeface.BOLD_ITALIC)
                    }else{
                        tv_main?.setTypeface(tv_main?.typeface, Typeface.ITALIC)
                    }
                }
                "underline" ->{
                    // Flags start at 0, so one "underline" entry sets 8 and a repeated entry
                    // switches it back to 0.
                    if(tv_main?.paintFlags == 8){
                        tv_main?.paintFlags = 0
                    }else{
                        tv_main?.paintFlags = 8
                    }
                }
            }
        }
    }

    fun setTextColorExt(color: String) {
        tv_main?.setTextColorExt(color)
    }

    fun setAlignmentTextExt(alignment: String) {
        // Alignment strings not matched below leave the gravity unchanged.
        when (alignment){
            "center" -> {
                tv_main?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            "left" -> {
                tv_main?.gravity = Gravity.START
            }
            "right" ->{
                tv_main?.gravity = Gravity.END
            }
            "justify" ->{
                tv_main?.gravity = Gravity.TOP or Gravity.FILL_HORIZONTAL
            }
        }
    }

    fun getText(): String? {
        return tv_main?.text?.toString()
    }

    fun getTextSize(): Float{
        // textSize is in pixels, and dividing by scaledDensity returns sp: for example, 54 px at
        // density 1.5 gives 36.
        return pixelsToSp(context, tv_main!!.textSize)
    }

    fun setText(text: String?) {
        tv_main?.setText(text)
    }

    fun setTextSize(scale: Float) {
        // Uses the same 36 dp per unit of scale as onScaling, but without dividing by the line
        // count.
        tv_main?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * 36)
    }

    fun setTypeFace() {
        tv_main?.setTypeface(tv_main?.typeface, Typeface.NORMAL)
    }
}
