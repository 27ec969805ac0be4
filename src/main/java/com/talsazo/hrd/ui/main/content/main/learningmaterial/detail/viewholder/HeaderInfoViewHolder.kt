/*
 * Binds the detail header card for one learning material: an ID badge tinted by content type, the
 * name, a description that collapses to three lines with a read-more link, and, when asked, an
 * enroll button and an add-to-playlist button. All binding happens once, from init through
 * setView, using only the material and flags given to the constructor. The description path runs
 * from setView's pre-draw listener into makeTextViewResizable, which waits for a layout pass and
 * cuts the text. addClickablePartTextViewResizable then makes the trailing label a link; a tap
 * restores the full text kept in the view's tag and re-runs makeTextViewResizable in the opposite
 * mode. Enroll taps go to one of three optional listeners, chosen by the material's enroll
 * condition.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailHeaderInfoBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils

import org.koin.core.component.KoinComponent

class HeaderInfoViewHolder(private val binding : VhDetailHeaderInfoBinding,
                                               val mDataManager : DataManager,
                                               val mLearningMaterial: LearningMaterial,
                                               val isShowBtnEnrollInHeader: Boolean,
                                               val isStandalone: Boolean,
                                               private val enrollClickedListener : ListenerUtils.Enroll?,
                                               private val addToPlaylistListener : LearningPlaylistUtils.AddContentToPlaylist?,
                                               private val materialListener : ListenerUtils.MaterialPlayer?,
                                               private val playListener : HeaderViewHolder.ClickListener?): RecyclerView.ViewHolder(binding.root),KoinComponent {

    /**
     * Makes the first occurrence of spanableText clickable; if the label is absent, the text comes
     * back with no link. With viewMore true, a tap re-lays the full text with no line limit (-1)
     * and a read_less link. With false, it collapses the text back to three lines with read_more.
     * The full text is read from tv.tag, so makeTextViewResizable must have stored it first.
     */
    private fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView, maxLine: Int, spanableText: String, viewMore: Boolean): SpannableStringBuilder {

        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {

            ssb.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {


                    // Reassigning the same layout params requests a fresh layout pass, which the
                    // global-layout listener registered by the next makeTextViewResizable call
                    // waits for.
                    tv.layoutParams = tv.layoutParams
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    if (viewMore) {

                        makeTextViewResizable(tv, -1, mDataManager.getDict("read_less"), false, true)

                    } else {

                        makeTextViewResizable(tv, 3, mDataManager.getDict("read_more"), true, true)
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)

        }

        return ssb

    }


    /**
     * Called from setView only when isShowBtnEnrollInHeader is true.
     */
    private fun setEnrollInHeader(){


        binding.layoutBtnEnroll.setVisibility(View.VISIBLE)
        val mLinearLayoutCustom = binding.btnEnroll

        // Only an explicit is_schedule of false uses the dictionary label for the condition code;
        // true, or a missing condition, takes the schedule-based text.
        val textEnroll = if(mLearningMaterial.enroll_condition?.is_schedule == false){

            val enrollCode = mLearningMaterial.enroll_condition?.code ?: ""
            mDataManager.getDict(enrollCode)

        }else{

            EnrollUtils.setScheduleEnrollment(mLearningMaterial.enroll_condition?.schedule,mDataManager)
        }

        mLinearLayoutCustom.setText(textEnroll)

        val mColor = mLearningMaterial.enroll_condition?.color ?: ""
        mLinearLayoutCustom.setBackgroundTintListExt(mColor)


        // For expired_on, the transaction's end date is converted to a date-only format and
        // appended after a space.
        if(mLearningMaterial.enroll_condition?.code == "expired_on") {

            val dateHeader  = DateTimeUtils.isoDateTimeFormat(mLearningMaterial.transaction?.datetime_end)
            val dateFormated = DateTimeUtils.convertDateTimeFormatToDateFormat(dateHeader)

            binding.btnEnroll.append(" ${dateFormated}")
        }


        // Without an enroll condition, or when it is not clickable, the button keeps its default
        // text color and gets no click listener.
        mLearningMaterial.enroll_condition?.let { textEnroll ->
    
            if(textEnroll.is_clickable){
                mLinearLayoutCustom.setTextColorExt(R.color.white)
                mLinearLayoutCustom.setOnClickListener {


                    // A dependency condition with recorded progress goes to the enroll listener
                    // before the case is examined.
                    if(mLearningMaterial.enroll_condition.is_dependency && mLearningMaterial.transaction?.progress != null){
                        enrollClickedListener?.onEnrollButtonClicked()
                    }else{

                        when(mLearningMaterial.enroll_condition.case){

                            // Open materials that need no enrollment start playback directly;
                            // otherwise the enroll flow runs.
                            EnrollCase.UNENROLLED_OPEN.case, EnrollCase.UNENROLLED_SCHEDULE_OPEN.case -> {
                                if(!mLearningMaterial.enrollment_required){
                                    playListener?.onPlayButtonClicked()
                                }else{
                                    enrollClickedListener?.onEnrollButtonClicked()
                                }
                            }
                            EnrollCase.ENROLLED_START_LEARNING.case ->{


                                // Enrolled learners go through the material player when enrollment
                                // was required or a transaction exists; otherwise the plain play
                                // action is used.
                                if(mLearningMaterial.enrollment_required || mLearningMaterial.transaction != null){
                                    materialListener?.playMaterial()
                                }else{
                                    playListener?.onPlayButtonClicked()
                                }
                            }
                            else->{

                                enrollClickedListener?.onEnrollButtonClicked()
                            }
                        }
                    }
                }
            }

        }

        // The playlist button appears only for a standalone material with the playlist feature
        // enabled; a missing content type is sent as id 0.
        if(isStandalone && mDataManager.learningPlaylistIsEnable){
            binding.btnAddToPlaylist.visibility = View.VISIBLE

            binding.btnAddToPlaylist.setOnClickListener {

                addToPlaylistListener?.onAddToPlaylistClicked(
                    mLearningMaterial.content_type?.id ?: 0,
                    mLearningMaterial.id)

            }
        }else{
            binding.btnAddToPlaylist.visibility = View.GONE
        }



    }

    /**
     * With isMoreThanMaxLine false, this does nothing. Otherwise, the first call stores the
     * current text in tv.tag, which later taps read back as the full text. The layout listener
     * removes itself, so it runs once per call. It cuts the text, appends expandText, reparses the
     * result as HTML and makes expandText clickable.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean,isMoreThanMaxLine:Boolean) {

        var finalText = ""
        var startIndex = 0

        if(isMoreThanMaxLine){

            if (tv.tag == null) {
                tv.tag = tv.text
            }


            val vto = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {

                    val obs = tv.viewTreeObserver
                    obs.removeGlobalOnLayoutListener(this)
                    if (maxLine == 0) {
                        startIndex = tv.layout.getLineEnd(0)
                        finalText = tv.text.subSequence(0, startIndex - expandText.length - 5).toString() + " " + expandText
                    } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                        // Keeps text up to the end of line maxLine, leaving room for the label.
                        // Example: if line three ends at index 200 and the label has 9 characters,
                        // characters 0 to 186 are kept, then a space and the label are added. The
                        // lower bound of 0 keeps a short text from giving a negative end.
                        startIndex = tv.layout.getLineEnd(maxLine - 1)
                        finalText = tv.text.subSequence(0, (startIndex - expandText.length - 5).coerceAtLeast(0)).toString() + " " + expandText
                    } else {
                        // Used for the expanded state (maxLine -1) and for text with fewer lines
                        // than maxLine: the whole text stays and the label follows it.
                        startIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                        finalText = tv.text.subSequence(0, startIndex ).toString() + " " + expandText
                    }

                    tv.text = finalText

                    // LinkMovementMethod lets the ClickableSpan receive taps.
                    tv.movementMethod = LinkMovementMethod.getInstance()

                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.text.toString()), tv, startIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE)

                }
            })

        }
    }
    /**
     * The pre-draw listener in setView stays attached and fires before every draw, so this flag
     * limits the collapse to the first draw that has a layout.
     */
    var isSetSeeMore = true

    fun setView(){

        // video.video of type 1 uses the video color, and any other video type uses the YouTube
        // color. PDF and article have their own colors, and any other or null content type gets
        // the audio color.
        val mColor  = when(mLearningMaterial.content_type?.code){

            "video.video"->{

                when(mLearningMaterial.type)
                {
                    1-> mDataManager.getMaterialVideoColor()
                    else-> mDataManager.getMaterialYoutubeColor()
                }

            }
            "material.pdf"-> mDataManager.getMaterialDocumentColor()
            "material.article"-> mDataManager.getMaterialArticleColor()
            else-> mDataManager.getMaterialAudioColor()
        }


        with(binding) {

            // The badge is shown only for a non-empty code. It is labelled with the dictionary
            // "id" entry and outlined with a stroke width of 3 in the accent color.
            if(!mLearningMaterial.code.isNullOrEmpty()){

                layoutId.visibility = View.VISIBLE
                tvId.text =  "%s : %s".format(mDataManager.getDict("id"), mLearningMaterial.code)
                tvId.setTextColorExt(mColor)
                layoutId.setColorStrokeGradientDrawableExt(3,mColor)

            }

            tvName.text = mLearningMaterial.name_content
            if(!mLearningMaterial.desc.isNullOrEmpty()){

                tvDescription.text = mLearningMaterial.desc

                // The layout, and so the line count, exists only after measuring, hence the
                // pre-draw callback; returning true lets the draw proceed.
                binding.tvDescription.viewTreeObserver.addOnPreDrawListener {

                    // measure the description's line count
                    var isMoreThanMaxLine = false
                    val layout = binding.tvDescription.layout
                    if(layout != null)
                    {
                        val lines = layout.lineCount
                        // More than three lines needs collapsing; with three or fewer,
                        // makeTextViewResizable receives false and leaves the text as it is.
                        if(lines > 0 && lines > 3)
                        {
                            isMoreThanMaxLine = true
                        }

                        if(isSetSeeMore){
                            isSetSeeMore = false
                            makeTextViewResizable(binding.tvDescription, 3, mDataManager.getDict("read_more"), true,isMoreThanMaxLine)
                        }
                    }
                    // Continue the draw process
                    true
                }
            }else{


                tvDescription.visibility = View.GONE
            }

            if(isShowBtnEnrollInHeader){

                setEnrollInHeader()

            }
        }


    }
    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches holder views itself.
         */
        fun from(
                parent: ViewGroup,
                mDataManager: DataManager,
                mLearningMaterial: LearningMaterial,
                isShowBtnEnrollInHeader: Boolean,
                isStandalone: Boolean,
                enrollClickedListener : ListenerUtils.Enroll?,
                addToPlaylistListener : LearningPlaylistUtils.AddContentToPlaylist?,
                materialListener : ListenerUtils.MaterialPlayer?,
                playListener : HeaderViewHolder.ClickListener?
        ): HeaderInfoViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDetailHeaderInfoBinding.inflate(layoutInflater, parent, false)

            return HeaderInfoViewHolder(binding, mDataManager, mLearningMaterial,isShowBtnEnrollInHeader,isStandalone,
                    enrollClickedListener,addToPlaylistListener,materialListener,playListener)
        }
    }

    init {

        // Binding runs at construction, so the holder shows the material passed to its
        // constructor.
        setView()

    }
}
