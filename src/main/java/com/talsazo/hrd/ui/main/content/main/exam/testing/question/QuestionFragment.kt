/*
 * Shows one exam question as a RecyclerView list and passes the user's actions on to the host
 * activity. The question, the answer map, the exam id and the exam type come from the arguments
 * built by newInstance, and onCreate reads them. onAttach takes the host as both listeners. Once
 * the view exists, the presenter is attached and hands back the DataManager, and only then is the
 * adapter filled and set on the list.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseExamHintListener
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.ViewNestRecyclerviewBinding
import javax.inject.Inject

class QuestionFragment : BaseFragment<ViewNestRecyclerviewBinding>(), QuestionView, BaseUpdateAnswerListener, BaseQuestionListener {

    @Inject lateinit var presenter: QuestionPresenter
    @Inject lateinit var adapter: QuestionAdapter
    private lateinit var updateAnswerListener: BaseUpdateAnswerListener
    private lateinit var examHintListener: BaseExamHintListener
    /**
     * Set only by setViewColor, called back from the presenter in bindUI. It is lateinit, so
     * reading it before that call throws.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Found in the host activity's layout, not in this fragment's binding.
     */
    private lateinit var btnShowHint: LinearLayout

    private var examId = 0
    private var examType = 0
    private lateinit var mQuestion: Section.Question
    /**
     * Answer map taken from the arguments and handed to the adapter in setAdapter.
     */
    private lateinit var formAnswer: HashMap<String, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so presenter and adapter exist before onViewCreated uses them.
        fragmentComponent().inject(this)
        getArgs()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewNestRecyclerviewBinding {
        return ViewNestRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachView must come before bindUI. presenter.setViewColor reaches this fragment only
        // through the attached view. Without it, mDataManager stays unset and setAdapter throws.
        presenter.attachView(this)
        bindUI()
    }

    fun setAdapter() {
        // The fragment passes itself twice, as answer listener and as question listener, so the
        // adapter's callbacks land in onUpdateAnswer and onClickedMaterial.
        adapter.setAdapter(context!!, mDataManager, mQuestion, formAnswer, examType)
        adapter.setListener(this, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host context implements both listener
        // interfaces.
        updateAnswerListener = context as BaseUpdateAnswerListener
        examHintListener = context as BaseExamHintListener
    }

    /**
     * Answers from the adapter go straight to the activity and are not kept here.
     */
    override fun onUpdateAnswer(key: String?, value: Any?) {
        updateAnswerListener.onUpdateAnswer(key, value)
    }

    override fun bindUI() {
        presenter.setViewColor()

        btnShowHint = hostActivity.findViewById(R.id.btnShowHint)
        // The hint and the description answer are passed only when present. The bottom hint is
        // shown on every tap, even when both are null.
        btnShowHint.setOnClickListener {
            if (mQuestion.hint != null) {
                examHintListener.onSetBottomHint(mQuestion)
            }
            if (mQuestion.desc_answer != null){
                examHintListener.onSetDescAnswer(mQuestion)
            }
            examHintListener.onShowBottomHint()
        }
        // setAdapter needs mDataManager, which presenter.setViewColor above has just set.
        setAdapter()
        setRecyclerView()
    }

    override fun onClickedMaterial(slotId: Int, materialType: String) {
        examHintListener.onPlayMaterial(slotId, materialType)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.isNestedScrollingEnabled = false
        binding.rvItem.adapter = adapter
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After detaching, a later presenter.setViewColor does nothing, because the presenter
        // calls its view only through a null-safe access.
        presenter.detachView()
    }

    /**
     * These view callbacks are empty: the question comes from the arguments, not from a request.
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
     * If arguments is null, examId and examType stay 0 and the lateinit fields stay unset. A
     * missing question throws at !!. The answer map is cast without checking its entry types.
     */
    fun getArgs() {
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
         * Puts the inputs in a Bundle so Android can restore them when it recreates the fragment.
         * A null mQuestion is accepted here but makes getArgs throw.
         */
        fun newInstance(
            mQuestion: Section.Question?,
            formAnswer: HashMap<String, Any>,
            examId: Int,
            examType: Int
        ): QuestionFragment {
            val fragment = QuestionFragment()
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
