/*
 * Shows one matching-type exam question in a list with sticky headers and passes the user's
 * actions on to the host activity. onCreate reads the question, the answer map, the exam id and
 * the exam type from the arguments built by newInstance. onAttach takes the host as both the
 * answer listener and the hint listener. When the view is created, the presenter is attached and
 * returns the DataManager through setViewColor. Only after that are the MatchingAdapter filled and
 * the list set up.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseExamHintListener
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.MatchingAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.ViewFramelayoutRecyclerviewBinding
import com.jay.widget.StickyHeadersLinearLayoutManager
import javax.inject.Inject

class QuestionMatchingFragment : BaseFragment<ViewFramelayoutRecyclerviewBinding>(), QuestionMatchingView, BaseUpdateAnswerListener, BaseQuestionListener {

    @Inject
    lateinit var presenter: QuestionMatchingPresenter
    @Inject
    lateinit var adapter: MatchingAdapter
    private lateinit var updateAnswerListener: BaseUpdateAnswerListener
    private lateinit var examHintListener: BaseExamHintListener
    /**
     * Assigned only by setViewColor during bindUI. It is lateinit, so setAdapter throws if that
     * callback has not run.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Looked up in the host activity's layout rather than in this fragment's binding.
     */
    private lateinit var btnShowHint: LinearLayout

    private var examId = 0
    private var examType = 0
    private lateinit var mQuestion: Section.Question
    /**
     * Answers passed in by the caller and given to the adapter in setAdapter.
     */
    private lateinit var formAnswer: HashMap<String, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenter and adapter must be injected before onViewCreated uses them.
        fragmentComponent().inject(this)
        getArgs()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewFramelayoutRecyclerviewBinding {
        return ViewFramelayoutRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets presenter.setViewColor in bindUI call back into this fragment.
        // Otherwise mDataManager is never set.
        presenter.attachView(this)
        bindUI()
    }

    fun setAdapter() {
        // context!! throws if the fragment is not attached. This fragment is given as both the
        // answer listener and the question listener.
        adapter.setAdapter(context!!, mDataManager, mQuestion, formAnswer, examType)
        adapter.setListener(this, this)
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast throws ClassCastException if the host does not implement that interface.
        updateAnswerListener = context as BaseUpdateAnswerListener
        examHintListener = context as BaseExamHintListener
    }

    /**
     * Forwards the adapter's answer change to the activity unchanged. Nothing is stored in this
     * fragment.
     */
    override fun onUpdateAnswer(key: String?, value: Any?) {
        updateAnswerListener.onUpdateAnswer(key, value)
    }

    override fun bindUI() {
        presenter.setViewColor()

        btnShowHint = hostActivity.findViewById(R.id.btnShowHint)
        // The hint and the description answer are sent only when they are non-null. The bottom
        // hint is shown on every tap.
        btnShowHint.setOnClickListener {
            if (mQuestion.hint != null) {
                examHintListener.onSetBottomHint(mQuestion)
            }
            if (mQuestion.desc_answer != null){
                examHintListener.onSetDescAnswer(mQuestion)
            }
            examHintListener.onShowBottomHint()
        }
        // Must follow presenter.setViewColor, which supplies the DataManager used by setAdapter.
        setAdapter()
        setRecyclerView()
    }

    override fun onClickedMaterial(slotId: Int, materialType: String) {
        // Material taps from the adapter are played by the activity, keyed by slot id and type.
        examHintListener.onPlayMaterial(slotId, materialType)
    }

    fun setRecyclerView() {
        // The layout manager is typed to MatchingAdapter and keeps the adapter's header rows stuck
        // to the top while scrolling. Unlike QuestionFragment, nested scrolling is left enabled
        // here.
        val layoutManager = StickyHeadersLinearLayoutManager<MatchingAdapter>(context!!)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After detaching, presenter.setViewColor becomes a no-op because the view is reached
        // through a null-safe access.
        presenter.detachView()
    }

    /**
     * Left empty, since this screen's data comes from the arguments rather than a request.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: Throwable) {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
    }

    /**
     * With null arguments, the lateinit fields stay unset and both ints stay 0. A missing question
     * throws at !!, and the map cast is unchecked.
     */
    private fun getArgs() {
        arguments?.let {
            mQuestion = it.getParcelable(ARGS_QUESTION)!!
            formAnswer = it.getSerializable(ARGS_FORM_ANSWER) as HashMap<String, Any>
            examId = it.getInt(ARGS_EXAM_ID)
            examType = it.getInt(ARGS_EXAM_TYPE)
        }
    }

    companion object {
        const val ARGS_QUESTION = "ARGS_QUESTION"
        const val ARGS_FORM_ANSWER = "ARGS_FORM_ANSWER"
        const val ARGS_EXAM_ID = "ARGS_EXAM_ID"
        const val ARGS_EXAM_TYPE = "ARGS_EXAM_TYPE"

        /**
         * Stores the inputs in a Bundle, which Android keeps across recreation. Passing a null
         * mQuestion makes getArgs throw.
         */
        fun newInstance(
            mQuestion: Section.Question?,
            formAnswer: HashMap<String, Any>,
            examId: Int,
            examType: Int
        ): QuestionMatchingFragment {
            val fragment = QuestionMatchingFragment()
            val args = Bundle()
            args.putParcelable(ARGS_QUESTION, mQuestion)
            args.putSerializable(ARGS_FORM_ANSWER, formAnswer)
            args.putInt(ARGS_EXAM_ID, examId)
            args.putInt(ARGS_EXAM_TYPE, examType)
            fragment.arguments = args
            return fragment
        }
    }
}
