/*
 * Shows a flash card's details (image, title, view count, description, provider, category, first
 * instructor and tags) in a bottom sheet, plus a quiz panel with answer and user lists when both
 * lists have entries. All data is handed in through newInstance before the sheet is shown.
 * onViewCreated then renders the main view through setViewMainTools, setViewCurrentState and
 * setViewHeaderBottomSheet, in that order. The header arrow either closes the sheet or goes back
 * to the main view. Tag clicks come back through onTagContentClicked and open the related-material
 * screen.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.ViewBottomSheetFlashCardInformationBinding
import com.talsazo.hrd.extension.setImageFitCenterBitmap
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.QuizDetailAdapter
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.QuizUserAdapter
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.TagUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InformationBottomSheetTools : BottomSheetDialogFragment(),TagUtils.TagContentClick {

    /**
     * Assigned in onCreateView, so every method that touches a view must run after that, or the
     * lateinit access throws.
     */
    private lateinit var binding : ViewBottomSheetFlashCardInformationBinding
    private var showQuiz: Boolean = false
    /**
     * The quiz link is wired only when both this list and mUserAnswerList are non-empty.
     */
    private lateinit var mAnswerList : ArrayList<UgcMainResponse.QuizAnswer>
    private lateinit var mUserAnswerList : ArrayList<UgcMainResponse.UserAnswerQuiz>
    private lateinit var mFlashCardResponse : UgcMainResponse
    private lateinit var mDataManager: DataManager
    /**
     * Starts empty and is passed unchanged as the filter map to the related-material screen; the
     * cast to HashMap<String, Any?> succeeds at runtime because generic arguments are erased.
     */
    private var filterData : HashMap<String,Any> = HashMap()

    companion object {
        const val TAG_SHAPE = 98
        const val TAG_STICKER = 99
        // setViewCurrentState checks only this value: any other state, such as VIEW_QUIZ, gets the
        // back-arrow header.
        const val VIEW_MAIN_TOOLS = 0
        const val VIEW_BACKGROUND_COLOR = 1
        const val VIEW_MEDIA = 2
        const val VIEW_TEXT = 3
        const val VIEW_GRAPHIC = 4
        const val VIEW_QUIZ = 5

        // All state is set on fields, not in the arguments Bundle, so a fragment recreated by the
        // system has its lateinit fields unset; onViewCreated then closes it.
        fun newInstance(mDataManager: DataManager ,mFlashCardResponse: UgcMainResponse, showQuiz: Boolean, mAnswerList : ArrayList<UgcMainResponse.QuizAnswer>,
        mUserAnswerList : ArrayList<UgcMainResponse.UserAnswerQuiz>): InformationBottomSheetTools {
            val fragment = InformationBottomSheetTools()
            fragment.mFlashCardResponse = mFlashCardResponse
            fragment.showQuiz = showQuiz
            fragment.mAnswerList = mAnswerList
            fragment.mUserAnswerList = mUserAnswerList
            fragment.mDataManager = mDataManager
            // An empty Bundle is set only so that arguments is non-null; none of the state above
            // is stored in it.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogCustom
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ViewBottomSheetFlashCardInformationBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The dialog window exists by onStart, so its attributes can be changed here; dialog!! throws
     * if the fragment is not shown as a dialog.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        // FLAG_DIM_BEHIND stays set but with a zero amount, so the screen behind the sheet is not
        // darkened.
        layoutParams.dimAmount = 0.0f
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
    }

    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        Timber.d("dddd")
        // A null card id or tag id is sent as 0.
        RelatedMaterialActivity.startActivity(
            requireActivity(),
            tagItem.name,
            "tag",
            mFlashCardResponse.id ?: 0,
            false,
            filterData as HashMap<String, Any?>,
            tagItem.id ?: 0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mDataManager is the last field newInstance sets, so if it is unset the sheet closes
        // before any binding code reads the other lateinit fields.
        if (!::mDataManager.isInitialized) {
            dismiss()
            return
        }
        setViewMainTools()
    }

    /**
     * Example: state 0 gives a down arrow that dismisses the sheet; state 5 gives a left arrow
     * that calls back here with 0.
     */
    fun setViewCurrentState(state: Int){
        setViewHeaderBottomSheet(state == VIEW_MAIN_TOOLS)
    }

    fun setViewHeaderBottomSheet(isOnMainMenu: Boolean){
        binding.layoutInformationDetail.visibility = View.VISIBLE
        binding.icArrow.visibility = View.VISIBLE
        binding.icArrow.setOnClickListener(null)
        if(isOnMainMenu){
            binding.icArrow.setImageResource(R.drawable.ic_arrow_down)
            binding.icArrow.setOnClickListener {
                this.dismiss()
            }
        }else{
            binding.icArrow.setImageResource(R.drawable.ic_arrow_left_black)
            binding.icArrow.setOnClickListener {
                setViewCurrentState(VIEW_MAIN_TOOLS)
            }
        }
        // Each call rebinds every field from mFlashCardResponse, so returning to the main state
        // redraws the whole info panel.
        binding.tvNameBottomSheet.setText(mDataManager.getDict("card_info"))
        binding.imgContent.setImageFitCenterBitmap(mFlashCardResponse.image)
        binding.tvTitle.text = mFlashCardResponse.name_content
        if(mFlashCardResponse.count_view != null){
            binding.tvView.text = mFlashCardResponse.count_view.toString()
        }else{
            binding.tvView.text = "0"
        }
        binding.tvDescription.text = mFlashCardResponse.desc
        // If the provider exists but its name is null, nothing is assigned and the text view keeps
        // whatever text it already had; the category block below behaves the same way.
        if(mFlashCardResponse.provider != null){
            mFlashCardResponse.provider?.run {
                name?.let {
                    binding.tvContentProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), it)
                }
            }
        }else{
            binding.tvContentProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), "-")
        }
        if(mFlashCardResponse.category != null){
            mFlashCardResponse.category?.run {
                name?.let {
                    binding.tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), it)
                }
            }
        }else{
            binding.tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), "-")
        }
        if(mFlashCardResponse.instructor_list?.isNotEmpty() == true){
            // Only the first instructor is shown, and a null name is printed as "null" by %s.
            binding.tvInstructor.text = String.format("%s: %s", mDataManager.getDict("instructor"), mFlashCardResponse.instructor_list?.get(0)?.name)
        }else{
            binding.tvInstructor.text = String.format("%s: %s", mDataManager.getDict("instructor"), "-")
        }

        // If either list is empty, no click listener is attached and tvQuiz keeps the visibility
        // it has in the layout.
        if(mAnswerList.isNotEmpty()){
            if(mUserAnswerList.isNotEmpty()){
                binding.tvQuiz.visibility = View.VISIBLE
                binding.imgQuiz.visibility = View.VISIBLE
                binding.tvQuiz.setOnClickListener {
                    binding.tvNameBottomSheet.text = mDataManager.getDict("quiz")
                    binding.layoutInformationDetail.visibility = View.GONE
                    binding.layoutQuizDetail.visibility = View.VISIBLE
                    binding.tvAnswerTitle.text = mDataManager.getDict("answer")
                    // New adapters are built on every tap, so the lists always show the current
                    // contents of the two fields.
                    binding.rvAnswer.adapter = QuizDetailAdapter(requireContext(),mAnswerList as ArrayList<UgcMainResponse.QuizAnswer?>)
                    binding.rvUsers.adapter = QuizUserAdapter(requireContext(),mUserAnswerList as ArrayList<UgcMainResponse.UserAnswerQuiz?>)
                    binding.icArrowBack.visibility = View.VISIBLE
                    // The dismiss arrow is hidden while the quiz panel is open, so icArrowBack is
                    // the only way out of the panel.
                    binding.icArrow.visibility = View.GONE
                    binding.icArrowBack.setImageResource(R.drawable.ic_arrow_left_black)
                    binding.icArrowBack.setOnClickListener {
                        binding.tvNameBottomSheet.text = mDataManager.getDict("card_info")
                        binding.layoutInformationDetail.visibility = View.VISIBLE
                        binding.layoutQuizDetail.visibility = View.GONE
                        // icArrow is shown again after returning here, so the sheet can be dismissed.
                        binding.icArrow.visibility = View.VISIBLE
                        binding.icArrowBack.visibility = View.GONE
                    }
                }

            }
        }


        if(mFlashCardResponse.tag_list?.isNotEmpty() == true){
            binding.layoutTag.visibility = View.VISIBLE
            // This fragment is passed as the click callback, so taps on the generated tags reach
            // onTagContentClicked.
            TagUtils(requireContext()).createContentTag(binding.layoutItemTag,mFlashCardResponse.tag_list,mDataManager,this)
        }else{
            binding.layoutTag.visibility = View.GONE
        }
    }

    /**
     * Called from onViewCreated as the entry point that draws the initial main state.
     */
    fun setViewMainTools(){
        setViewCurrentState(VIEW_MAIN_TOOLS)
    }
}
