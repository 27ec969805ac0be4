/*
 * Binds one RecyclerView item in a flash-card list, drawing either a trailing add-card tile or a
 * card whose stored design is rebuilt as child views. The holder is built through from, and then
 * bind or bindWithoutComponents draws it. bind waits for a posted layout pass, picks one component
 * record by id, and turns each component's percentage size, position and rotation into pixel-sized
 * views placed on frameLayoutt. A questionnaire component instead fills a fixed overlay with up to
 * four choice rows. Taps go out through ClickListener, carrying the adapter position read at tap
 * time and the constructor's cardSize.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.FlashCard
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.FlashCardComponentResponse
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.FlashResponseCardIdResponse
import com.talsazo.hrd.databinding.ViewFlashcardListCardBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt

/**
 * Holds flags fixed when the holder is created. lastposition selects the add-card tile instead of
 * a design card. isShowAdd gates that tile only in bindWithoutComponents. cardSize is passed
 * unchanged to every onCardClick call in both bind paths.
 */
class FlashCardViewHolder(
    private val binding: ViewFlashcardListCardBinding,
    val mDataManager: DataManager,
    val lastposition: Boolean,
    val isShowAdd: Boolean,
    val page: Int,
    var cardSize: Int,
    val positions: Int,
    val addCardClickListener: ClickListener,

) : RecyclerView.ViewHolder(binding.root) {


    /**
     * The factory inflates the item layout and forwards every argument to the constructor in the
     * same order.
     */
    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            lastposition: Boolean,
            isShowAdd: Boolean,
            page: Int,
            cardSize: Int,
            positions: Int,
            addCardClickListener: ClickListener,

            ): FlashCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself; passing
            // parent still lets the root's layout params be resolved against it.
            val view = ViewFlashcardListCardBinding.inflate(layoutInflater, parent, false)
            return FlashCardViewHolder(
                view,
                mDataManager,
                lastposition,
                isShowAdd,
                page,
                cardSize,
                positions,
                addCardClickListener,
            )
        }
    }

    /**
     * onCardClick receives the card's adapter position at the tap and the constructor's cardSize
     * value, not the value stored in cardsize.
     */
    interface ClickListener {
        fun onCardClick(positions: Int, cardsize: Int)
        /**
         * Called when the add-card tile is tapped, from either bind path; it carries no arguments.
         */
        fun onAddCardClick()
    }

    /**
     * A copy of cardSize that is reset at the start of each bind call. Only the add-card tap in
     * bindWithoutComponents changes it, by one per tap, and no callback here reads it.
     */
    var cardsize = 0

    /**
     * Draws the add-card tile when lastposition is set. Otherwise it draws the selection outline,
     * the background tint and the components of the matching record. All of the drawing happens
     * inside a post, so it runs after this call has returned.
     */
    @SuppressLint("RestrictedApi")
    fun bind(
        mFlashCard: ArrayList<FlashCard>,
        mResultList: FlashResponseCardIdResponse?,
        cardSelect: ArrayList<Int>,
        componentList: ArrayList<FlashCardComponentResponse>,
        postionn: Int
    ) {

        cardsize = cardSize
            // Posting defers the work until the item has gone through layout. measuredHeight and
            // measuredWidth are 0 before a measure pass, and every size and offset below is scaled
            // from them.
            binding.frameLayoutt.post {
                val parentHeight = itemView.measuredHeight
                val parentWidth = itemView.measuredWidth
                if (lastposition) {
                    // The add tile is hidden once componentList holds 24 or more entries. At 23 it
                    // is still shown. This path ignores isShowAdd.
                    if (componentList.size >= 24) {
                        binding.layoutSuperCard.isVisible = false
                        binding.layoutAddCard.isVisible = false
                    } else {
                        binding.layoutSuperCard.isVisible = true
                        binding.layoutCard.setBackgroundResource(R.drawable.stroke_black_dot_rad_3)
                        binding.layoutAddCard.isVisible = true
                        // The add tile's listener passes no position, so it does not depend on
                        // where the holder is bound.
                        binding.layoutAddCard.setOnClickListener {
                            addCardClickListener.onAddCardClick()

                        }
                    }
                } else {
                    // The red outline marks a selected card. cardSelect holds adapter positions, so
                    // it is compared with the position this holder is bound to now.
                    if (cardSelect.contains(bindingAdapterPosition)) {
                        binding.layoutSuperCard.setBackgroundResource(R.drawable.bg_stroke_red_4)
                    } else {
                        binding.layoutSuperCard.setBackgroundResource(R.drawable.stroke_gray_rad_4)
                    }

                    // This listener is replaced by the one set at the end of this branch, which
                    // makes the same call.
                    binding.layoutCard.setOnClickListener {
                        addCardClickListener.onCardClick(bindingAdapterPosition, cardSize)
                    }
                    // Keeps the records whose id equals mResultList's id. A null mResultList
                    // matches id 0. Only the first kept record is drawn, and later duplicates are
                    // ignored.
                    val flashCardComponentResponse = ArrayList<FlashCardComponentResponse>()
                    componentList.forEach {
                        if (it.id == (mResultList?.id ?: 0)) {
                            flashCardComponentResponse.add(it)
                        }
                    }

                    val data = flashCardComponentResponse.firstOrNull()
                    // The tint is applied only when cl_code is non-blank. A code without '#' gets
                    // one prepended, so setBackgroundTintListExt always receives a hash-prefixed
                    // string.
                    if (data?.data?.bg_color?.cl_code?.isNotBlank() == true) {
                        if (data.data?.bg_color?.cl_code?.contains("#") == true) {
                            binding.layoutCard.setBackgroundTintListExt(data.data?.bg_color?.cl_code!!)
                        } else {
                            binding.layoutCard.setBackgroundTintListExt("#" + data?.data?.bg_color?.cl_code)
                        }
                    }

                    val data_component = data?.data?.component
                    // Components are added in list order, and by default a later child is drawn
                    // over earlier ones. Types other than text, image, sticker, shape, video and
                    // questionnaire fall through every branch and are skipped.
                    if (data_component?.isNotEmpty() == true) {
                        data_component.forEachIndexed { index, component ->

                            val heights = component.height * parentHeight / 100f
                            if (component.type.equals("text")) {
                                // scale multiplies a base of 20 dip, so scale 1.5 gives 30 dip
                                // text.
                                val fontSize =
                                    component.scale * 20f
                                val widths = component.width * parentWidth / 100f
                                val widthHeight = component.width * parentWidth / 100f
                                // position_x and position_y give the component's centre in
                                // percent. Half the width and half the height are subtracted to
                                // reach the top-left corner that x and y expect.
                                val positionsX = component.position_x / 100f * parentWidth
                                // Example: position_y 50, height 20 and a 400 px item give 200 -
                                // 20 * 400 / 100 / 2 = 200 - 40 = 160 px from the top.
                                val positionsY =
                                    component.position_y / 100f * parentHeight - (component.height / 100f) * parentHeight / 2
                                val textview = TextViewCustom(itemView.context)
                                textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
                                val textViewStyle = Typeface.NORMAL
                                textview.setTypeface(textview.typeface, textViewStyle)
                                // View ids come from the child count at the moment of adding,
                                // offset by 1 for text, 21 for image, sticker and shape, and 41
                                // for video.
                                textview.id = binding.frameLayoutt.childCount + 1
                                textview.text = component.text
                                textview.setTextColorExt(component.text_color)
                                textview.isSingleLine = false
                                // contentDescription holds the component type label, the same
                                // scheme the image, sticker, shape and video branches use.
                                textview.contentDescription = "text"
                                textview.rotation = component.rotation
                                // Lines are spaced at 1.5 times the normal height with no extra
                                // fixed spacing.
                                textview.setLineSpacing(0f, 1.5f)
                                // Example: position_x 50, width 40 and a 300 px item give a width
                                // of 120 and a centre at 150, so x = 150 - 60 = 90.
                                textview.x = positionsX - widthHeight / 2
                                textview.y = positionsY


                                // Starting from Typeface.DEFAULT means the final face carries only
                                // the style picked from text_style. Bold and italic together give
                                // BOLD_ITALIC, and neither leaves the default face.
                                textview.typeface = Typeface.DEFAULT
                                // text_style is matched by substring, so any value containing both
                                // words, in any order, takes the bold-italic branch.
                                if (component.text_style?.contains("bold") == true && component.text_style?.contains(
                                        "italic"
                                    ) == true
                                ) {
                                    textview.setTypeface(
                                        textview.typeface,
                                        Typeface.BOLD_ITALIC
                                    )
                                } else if (component.text_style?.contains("bold") == true) {
                                    textview.setTypeface(
                                        textview.typeface,
                                        Typeface.BOLD
                                    )
                                } else if (component.text_style?.contains("italic") == true) {
                                    textview.setTypeface(
                                        textview.typeface,
                                        Typeface.ITALIC
                                    )
                                }
                                if (component.text_style?.contains("underline") == true) {
                                    // Underline is ORed into the existing paint flags, so it
                                    // combines with any bold or italic choice and keeps the flags
                                    // already set.
                                    textview.setPaintFlags(textview.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                                }


                                // An unknown or null text_alignment matches no branch and leaves
                                // the view's default gravity.
                                when (component.text_alignment) {
                                    "left" -> {
                                        // Left-aligned text is left-aligned only when it is longer
                                        // than 14 characters. For example, "Hello" has 5
                                        // characters, so it is centred.
                                        if (textview.length() > 14) {
                                            textview.gravity =
                                                Gravity.START
                                        } else {
                                            textview.gravity = Gravity.CENTER
                                        }
                                    }
                                    "right" -> {
                                        textview.gravity = Gravity.END
                                    }
                                    "center" -> {
                                        textview.gravity = Gravity.CENTER
                                    }
                                    "justify" -> {
                                        textview.gravity =
                                            Gravity.FILL
                                    }
                                }

                                // Rounding up means a fractional size never shrinks the view. For
                                // example, 80.2 px becomes 81.
                                val width = Math.ceil((widths).toDouble()).toInt()
                                val height = Math.ceil((heights).toDouble()).toInt()
                                val layoutParams =
                                    RelativeLayout.LayoutParams(
                                        width,
                                        height
                                    )
                                // Example: at densityDpi 480, 15 dp is 45 px, and integer halving
                                // gives 22 px.
                                val spacePix =
                                    convertDpToPixel(15f, itemView.context) / 2
                                layoutParams.setMargins(spacePix, spacePix, 0, 0)

                                // Unrotated left text gets twice spacePix as its top and left
                                // margins (44 px in the example above). Rotated left text keeps a
                                // single spacePix and is forced to centre gravity. Every other
                                // alignment gets no margins.
                                if (component.text_alignment.equals("left") && component.rotation == 0f) {
                                    layoutParams.setMargins(spacePix + spacePix, spacePix + spacePix, 0, 0)
                                } else if (component.text_alignment.equals("left") && component.rotation != 0f) {
                                    textview.gravity = Gravity.CENTER
                                } else {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                }
                                textview.layoutParams = layoutParams
                                // The same params object is set on the view and passed to addView,
                                // so both carry the width, height and margins computed above.
                                binding.frameLayoutt.addView(textview, layoutParams)
                            } else if (component.type.equals("image")) {
                                val widths = component.width * parentWidth / 100f
                                val heights = component.height * parentHeight / 100f
                                val positionsX = component.position_x / 100f * parentWidth
                                val positionsY =
                                    component.position_y / 100f * parentHeight - (component.height / 100f) * parentHeight / 2
                                val imagecon = ImageView(itemView.context)
                                // setImageCenterCrop loads component.src. The tag keeps that
                                // source so it can be read back from the view later.
                                imagecon.setImageCenterCrop(component.src)
                                imagecon.id = binding.frameLayoutt.childCount + 21
                                imagecon.contentDescription = "image"
                                imagecon.tag = component.src
                                imagecon.rotation = component.rotation
                                // Images use the same centre-to-corner conversion as text,
                                // offsetting by half the scaled width.
                                imagecon.x = positionsX - widths / 2
                                imagecon.y = positionsY
                                val width = Math.ceil((widths).toDouble()).toInt()
                                val height = Math.ceil((heights).toDouble()).toInt()
                                val layoutParams =
                                    RelativeLayout.LayoutParams(
                                        width,
                                        height
                                    )
                                imagecon.layoutParams = layoutParams
                                binding.frameLayoutt.addView(imagecon, layoutParams)
                            } else if (component.type.equals("sticker")) {
                                val widths = component.width * parentWidth / 100f
                                val heights = component.height * parentHeight / 100f
                                val positionsX = component.position_x / 100f * parentWidth
                                val positionsY =
                                    component.position_y / 100f * parentHeight - (component.height / 100f) * parentHeight / 2
                                val imagecon = ImageView(itemView.context)
                                imagecon.setImageCenterCrop(component.src)
                                imagecon.id = binding.frameLayoutt.childCount + 21
                                imagecon.contentDescription = "sticker"
                                imagecon.tag = component.src
                                imagecon.rotation = component.rotation
                                imagecon.x = positionsX - widths / 2
                                imagecon.y = positionsY
                                val width = Math.ceil((widths).toDouble()).toInt()
                                val height = Math.ceil((heights).toDouble()).toInt()
                                val layoutParams =
                                    RelativeLayout.LayoutParams(
                                        width,
                                        height
                                    )
                                imagecon.layoutParams = layoutParams
                                binding.frameLayoutt.addView(imagecon, layoutParams)
                            } else if (component.type.equals("shape")) {
                                val widths = component.width * parentWidth / 100f
                                val heights = component.height * parentHeight / 100f
                                val positionsX = component.position_x / 100f * parentWidth
                                val positionsY =
                                    component.position_y / 100f * parentHeight - (component.height / 100f) * parentHeight / 2
                                val imagecon = ImageView(itemView.context)
                                imagecon.setImageCenterCrop(component.src)
                                imagecon.id = binding.frameLayoutt.childCount + 21
                                imagecon.contentDescription = "shape"
                                imagecon.tag = component.src
                                imagecon.rotation = component.rotation

                                imagecon.x = positionsX - widths / 2
                                imagecon.y = positionsY
                                val width = Math.ceil((widths).toDouble()).toInt()
                                val height = Math.ceil((heights).toDouble()).toInt()
                                val layoutParamss =
                                    RelativeLayout.LayoutParams(
                                        width,
                                        height
                                    )

                                imagecon.layoutParams = layoutParamss
                                binding.frameLayoutt.addView(imagecon, layoutParamss)
                            } else if (component.type.equals("video")) {
                                val widths = component.width * parentWidth / 100f
                                val heights = component.height * parentHeight / 100f
                                val positionsX = component.position_x / 100f * parentWidth
                                val positionsY =
                                    component.position_y / 100f * parentHeight - (component.height / 100f) * parentHeight / 2
                                val imagecon = ImageView(itemView.context)
                                imagecon.id = binding.frameLayoutt.childCount + 41
                                imagecon.contentDescription = "video"
                                imagecon.tag = component.src
                                imagecon.rotation = component.rotation
                                imagecon.x = positionsX - widths / 2
                                imagecon.y = positionsY
                                val width = Math.ceil((widths).toDouble()).toInt()
                                val height = Math.ceil((heights).toDouble()).toInt()
                                val layoutParamss =
                                    RelativeLayout.LayoutParams(
                                        width,
                                        height
                                    )
                                // Glide ties this load to itemView's context, so the request
                                // follows that context's lifecycle.
                                Glide.with(itemView.context)
                                    .load(component.src)
                                    .into(imagecon);
                                imagecon.layoutParams = layoutParamss
                                binding.frameLayoutt.addView(imagecon, layoutParamss)
                            } else if (component.type.equals("questionnaire")) {
                                // The quiz overlay is a fixed part of the layout rather than an
                                // added child. It is shown, raised above the component views, and
                                // its close button is hidden.
                                binding.layoutQuiz.isVisible = true
                                binding.layoutQuiz.bringToFront()
                                binding.tvDescription.text = component.detail.value
                                binding.imgClose.isVisible = false
                                // The choice at index 0 is not shown; indexes 1 to 4 fill the four question rows
                                component.detail.choice?.forEachIndexed { index, da ->
                                    when (index) {
                                        1 -> {
                                            binding.layoutQuestion1.isVisible = true
                                            binding.tvQuestion1.isVisible = true
                                            binding.tvQuestion1.text = da.value
                                            // A choice marked is_answer gets the check icon, a
                                            // circle background and a fixed tint on both its text
                                            // and its row. Other rows keep whatever styling the
                                            // layout already has.
                                            if (da.is_answer) {
                                                binding.btnCheck1.setImageResource(R.drawable.ic_check_green_old)
                                                binding.btnCheck1.setBackgroundResource(R.drawable.circle_white)
                                                binding.tvQuestion1.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                                binding.layoutQuestion1.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                            }
                                        }
                                        2 -> {
                                            binding.layoutQuestion2.isVisible = true
                                            binding.tvQuestion2.isVisible = true
                                            binding.tvQuestion2.text = da.value
                                            if (da.is_answer) {
                                                binding.btnCheck2.setImageResource(R.drawable.ic_check_green_old)
                                                binding.btnCheck2.setBackgroundResource(R.drawable.circle_white)
                                                binding.tvQuestion2.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                                binding.layoutQuestion2.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                            }
                                        }
                                        3 -> {
                                            binding.layoutQuestion3.isVisible = true
                                            binding.tvQuestion3.isVisible = true
                                            binding.tvQuestion3.text = da.value
                                            if (da.is_answer) {
                                                binding.btnCheck3.setImageResource(R.drawable.ic_check_green_old)
                                                binding.btnCheck3.setBackgroundResource(R.drawable.circle_white)
                                                binding.tvQuestion3.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                                binding.layoutQuestion3.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                            }
                                        }
                                        4 -> {
                                            binding.layoutQuestion4.isVisible = true
                                            binding.tvQuestion4.isVisible = true
                                            binding.tvQuestion4.text = da.value
                                            if (da.is_answer) {
                                                binding.btnCheck4.setImageResource(R.drawable.ic_check_green_old)
                                                binding.btnCheck4.setBackgroundResource(R.drawable.circle_white)
                                                binding.tvQuestion4.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                                binding.layoutQuestion4.backgroundTintList =
                                                    ColorStateList.valueOf(Color.parseColor("#17CC8D"))
                                            }
                                        }
                                    }
                                }
                                // A second post is needed because layoutQuiz.height is known only
                                // after the overlay has been made visible and laid out.
                                binding.layoutQuiz.post {

                                    // As with the other components, position_y marks the overlay's
                                    // centre. A negative result is clamped to 0 so the quiz never
                                    // starts above the card's top edge.
                                    val positionY =
                                        component.position_y / 100 * binding.layoutCard.height - binding.layoutQuiz.height / 2
                                    if (positionY < 0) {
                                        binding.layoutQuiz.y = 0f
                                    } else {
                                        binding.layoutQuiz.y = positionY.toFloat()
                                    }
                                }
                            }
                        }
                    } else {
                        // Only a record with no components clears frameLayoutt. The component
                        // branch above adds views without removing earlier ones.
                        binding.frameLayoutt.removeAllViews()
                    }
                    // layoutCard gets its own outline, a red stroke drawable when selected and a
                    // gray one otherwise. This mirrors the choice made earlier for
                    // layoutSuperCard.
                    if (cardSelect.contains(bindingAdapterPosition)) {
                        binding.layoutCard.setBackgroundResource(R.drawable.bg_stroke_red_3)
                    } else {
                        binding.layoutCard.setBackgroundResource(R.drawable.bg_gray_stroke_gray_rad_8)

                    }
                    // This final listener is the one that stays on layoutCard.
                    // bindingAdapterPosition is read when the tap happens, so it reflects any
                    // later moves in the adapter.
                    binding.layoutCard.setOnClickListener {
                        addCardClickListener.onCardClick(bindingAdapterPosition, cardSize)

                    }

                }

            }
    }

    /**
     * Draws synchronously, with no post and no component views. The trailing slot shows the add
     * tile only when isShowAdd is true and otherwise hides the whole outer card. Other slots get
     * only the selection outline and the click listener.
     */
    fun bindWithoutComponents(cardSelect: ArrayList<Int>) {
        this.cardsize = cardSize
        if (lastposition) {
            if (isShowAdd) {
                binding.layoutCard.setBackgroundResource(R.drawable.stroke_black_dot_rad_3)
                binding.layoutSuperCard.isVisible = true
                binding.layoutAddCard.isVisible = true
                binding.layoutAddCard.setOnClickListener {
                    // The field goes up before the callback fires, and the next bind call resets
                    // it to cardSize.
                    this.cardsize +=1
                    addCardClickListener.onAddCardClick()
                }
            } else {
                binding.layoutSuperCard.isVisible = false
            }
        } else {
            if (cardSelect.contains(bindingAdapterPosition)) {
                binding.layoutSuperCard.setBackgroundResource(R.drawable.bg_stroke_red_4)
            } else {
                binding.layoutSuperCard.setBackgroundResource(R.drawable.stroke_gray_rad_4)
            }

            binding.layoutCard.setOnClickListener {
                addCardClickListener.onCardClick(bindingAdapterPosition, cardSize)
            }
        }

    }
    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160) and truncates toward zero. For example,
     * 15 dp at 420 dpi gives 15 * 2.625 = 39.375, which becomes 39 px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        return (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
    }

}
