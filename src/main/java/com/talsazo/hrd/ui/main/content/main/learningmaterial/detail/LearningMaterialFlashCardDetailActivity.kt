package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.flashcard.BottomSheetFlashCardTools
import com.talsazo.hrd.custom.dialog.custom.flashcard.GridViewColorPickerAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.FlashCardComponentRequest
import com.talsazo.hrd.data.model.response.success.flashcard.ShapeList
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLearningMaterialFlashCardBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.QuizViewholder
import com.talsazo.hrd.util.FileUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import java.io.File
import javax.inject.Inject
import kotlin.math.ceil
import timber.log.Timber

/**
 * Edits the cards of an own flash-card deck one page at a time: the page's text, adding a page
 * before or after it, deleting it and previewing the deck. The text is saved to the card when
 * the page is left. The plus opens the tools sheet (shapes and stickers go on the page); the grid
 * icon opens the deck's cards (FlashCardListActivity).
 */
class LearningMaterialFlashCardDetailActivity : BaseActivity<ActivityLearningMaterialFlashCardBinding>(), LearningMaterialFlashCardView,
    BottomSheetFlashCardTools.FlashCardToolsListener, QuizViewholder.quizClickListener {

    companion object {
        const val EXTRAS_FLASH_CARD_ID = "EXTRAS_FLASH_CARD_ID"
        const val EXTRAS_CARD_ID = "EXTRAS_CARD_ID"
        const val EXTRAS_CARD_SIZE = "EXTRAS_CARD_SIZE"
        const val EXTRAS_POSITION = "EXTRAS_POSITION"
        const val EXTRAS_FLASH_CARD_MAIN = "EXTRAS_FLASH_CARD_MAIN"
        const val EXTRAS_IS_FROM_HOME = "EXTRAS_IS_FROM_HOME"

        fun startActivity(
            activity: Activity,
            mFlashCardId: Int,
            mFlashCardIdResponse: Int,
            mFlashCardIdResponseSize: Int,
            mPosition: Int,
            mFlashCardResponse: UgcMainResponse,
            isFromHome: Boolean = false
        ) {
            val intent = Intent(activity, LearningMaterialFlashCardDetailActivity::class.java).apply {
                putExtra(EXTRAS_FLASH_CARD_ID, mFlashCardId)
                putExtra(EXTRAS_CARD_ID, mFlashCardIdResponse)
                putExtra(EXTRAS_CARD_SIZE, mFlashCardIdResponseSize)
                putExtra(EXTRAS_POSITION, mPosition)
                putExtra(EXTRAS_FLASH_CARD_MAIN, mFlashCardResponse)
                putExtra(EXTRAS_IS_FROM_HOME, isFromHome)
            }
            activity.startActivityForResult(intent, 999)
        }
    }

    @Inject
    lateinit var presenter: LearningMaterialFlashCardPresenter
    @Inject
    lateinit var adapter: LearningMaterialFlashCardQuizAdapter

    private lateinit var mDataManager: DataManager
    private var mFlashCardMain: UgcMainResponse? = null
    private var mCard: UgcMainResponse.FlashCardComponentResponse? = null
    private var flashCardId = 0
    private var cardId = 0
    private var size = 1
    private var position = 0
    private var isFromHome = false
    private var quizForm = HashMap<Int, String>()

    /**
     * A picture or video picked from the device goes to the card's drop box, then in the middle of
     * the page as an "image" or "video" component, and is saved.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        val file = File(FileUtils.getPathFromUri(this, uri ?: return@registerForActivityResult) ?: return@registerForActivityResult)
        val type = if (contentResolver.getType(uri)?.startsWith("video") == true) "video" else "image"
        presenter.callFlashCardDropBox(flashCardId, cardId, MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(null)), hashMapOf(), file.name) {
            val card = mCard ?: return@callFlashCardDropBox
            val components = ArrayList(card.data.component.orEmpty())
            components.add(UgcMainResponse.FlashCardComponent(50f, 50f, 1f, 0f, components.size + 1, type, 80f, 40f, it.file ?: it.image, "", arrayListOf(),
                "#000000", "center", "", UgcMainResponse.QuizChoice(null, null, null)))
            mCard = card.copy(data = card.data.copy(component = components))
            drawParts()
            saveCard { }
        }
    }

    override fun getViewBinding() = ActivityLearningMaterialFlashCardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        intent.extras?.let {
            flashCardId = it.getInt(EXTRAS_FLASH_CARD_ID)
            cardId = it.getInt(EXTRAS_CARD_ID)
            size = it.getInt(EXTRAS_CARD_SIZE, 1)
            position = it.getInt(EXTRAS_POSITION)
            mFlashCardMain = it.getParcelable(EXTRAS_FLASH_CARD_MAIN)
            isFromHome = it.getBoolean(EXTRAS_IS_FROM_HOME)
        }
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        with(binding) {
            imgClose.setOnClickListener { saveCard { finish() } }
            imgPreview.setOnClickListener { saveCard { LearningMaterialFlashCardPreviewActivity.startActivity(this@LearningMaterialFlashCardDetailActivity, flashCardId, true) } }
            imgAddPageLeft.setOnClickListener { addCard(position + 1) }
            imgAddPageRight.setOnClickListener { addCard(position + 2) }
            imgDeletePage.setOnClickListener { deleteCard() }
            layoutPlus.setOnClickListener { showTools() }
            icGridView.setOnClickListener {
                saveCard { mFlashCardMain?.let { FlashCardListActivity.startActivity(this@LearningMaterialFlashCardDetailActivity, size + 1, flashCardId, it); finish() } }
            }
            // The text bar: a style is put on or taken off the page's text, an alignment or a colour replaces its own.
            mapOf(imgBold to "bold", imgItalize to "italic", imgUnderline to "underline").forEach { (view, style) ->
                view.setOnClickListener { changeText { it.copy(text_style = ArrayList(it.text_style.orEmpty().let { styles -> if (style in styles) styles - style else styles + style })) } }
            }
            mapOf(imgLeftAlign to "left", imgCenterAlign to "center", imgRightAlign to "right", imgFullAlign to "justify").forEach { (view, alignment) ->
                view.setOnClickListener { changeText { it.copy(text_alignment = alignment) } }
            }
            gridViewBackgroundColorPicker2.adapter = GridViewColorPickerAdapter(this@LearningMaterialFlashCardDetailActivity)
            gridViewBackgroundColorPicker2.setOnItemClickListener { grid, _, position, _ -> changeText { it.copy(text_color = grid.getItemAtPosition(position).toString()) } }
        }
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callFlashCardComponent(flashCardId, cardId) { setCard(it) }
        }
    }

    private fun setCard(mCard: UgcMainResponse.FlashCardComponentResponse) {
        this.mCard = mCard
        with(binding) {
            tvpageIndicator.text = String.format("%d / %d", position + 1, size)
            val text = mCard.data.component?.firstOrNull { it.type == "text" }
            // A quiz card's page text is its question, kept in its questionnaire.
            tvDescription.setText(mCard.data.component?.firstOrNull { it.type == "questionnaire" }?.detail?.value ?: text?.text ?: "")
            showText(text)
            layoutCard.setBackgroundColorExt(mCard.data.bg_color?.cl_code ?: "#FFFFFF")
            drawParts()
        }
        setQuiz(mCard.data.component?.firstOrNull { it.type == "questionnaire" }?.detail)
    }

    /** Draws the page's text with its component's styles, alignment and colour, as the preview does. */
    private fun showText(text: UgcMainResponse.FlashCardComponent?) = with(binding.tvDescription) {
        val styles = text?.text_style.orEmpty()
        setTypeface(Typeface.create(typeface, Typeface.NORMAL), (if ("bold" in styles) Typeface.BOLD else 0) or (if ("italic" in styles) Typeface.ITALIC else 0))
        paintFlags = if ("underline" in styles) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        gravity = when (text?.text_alignment) { "left" -> Gravity.START; "right" -> Gravity.END; "justify" -> Gravity.FILL; else -> Gravity.CENTER }
        setTextColorExt(text?.text_color ?: "#000000")
    }

    /**
     * Draws the card's pictures, videos, shapes and stickers on the page in place of those drawn before,
     * each centred on its place at its size (percentages of the page), as FlashCardPreviewFragment.bindUI lays them out;
     * a page not laid out yet (a card loaded before the first frame) is drawn once it is.
     */
    private fun drawParts(): Unit = with(binding.layoutCard) {
        if (!isLaidOut) { doOnPreDraw { drawParts() }; return }
        val kinds = listOf("image", "video", "shape", "sticker")
        children.filter { it.contentDescription?.toString() in kinds }.toList().forEach { removeView(it) }
        mCard?.data?.component.orEmpty().filter { it.type in kinds }.forEach { part ->
            val view = if (part.type == "video") VideoView(context).apply { setVideoPath(part.src) } else ImageView(context).apply { setImageFitCenter(part.src) }
            view.contentDescription = part.type
            view.rotation = part.rotation
            view.x = part.position_x / 100 * width - part.width / 100 * width / 2
            view.y = part.position_y / 100 * height - part.height / 100 * height / 2
            addView(view, RelativeLayout.LayoutParams(ceil(part.width / 100 * width).toInt(), ceil(part.height / 100 * height).toInt()))
        }
    }

    /**
     * Changes the page's text component (a new one for a page with none), kept until saveCard sends it.
     * A quiz card's text is its question, which the quiz box draws in its own style: it is left as it is.
     */
    private fun changeText(change: (UgcMainResponse.FlashCardComponent) -> UgcMainResponse.FlashCardComponent) {
        val card = mCard?.takeUnless { binding.layoutQuiz.isVisible } ?: return
        val components = ArrayList(card.data.component.orEmpty())
        val index = components.indexOfFirst { it.type == "text" }.takeIf { it >= 0 } ?: components.size.also { components.add(newText(it + 1, "")) }
        components[index] = change(components[index]).copy(text = binding.tvDescription.text.toString())
        mCard = card.copy(data = card.data.copy(component = components))
        showText(components[index])
    }

    /** A page's text component as a new page gets it: centred, black, unstyled. */
    private fun newText(sort: Int, text: String) = UgcMainResponse.FlashCardComponent(50f, 50f, 1f, 0f,
        sort, "text", 80f, 30f, "", text, arrayListOf(), "#000000", "center", "", UgcMainResponse.QuizChoice(null, null, null))

    /**
     * Writes the edited text into the card's first text component and saves the card. While the quiz
     * section shows, the text is the quiz's question only (foldQuiz): the card keeps no text component.
     */
    private fun saveCard(callSuccess: () -> Unit) {
        foldQuiz()
        val card = mCard
        if (card == null) {
            callSuccess()
            return
        }
        val text = binding.tvDescription.text.toString()
        val isQuiz = binding.layoutQuiz.isVisible
        var isReplaced = false
        val components = ArrayList(card.data.component.orEmpty().filter { !isQuiz || it.type != "text" }.map {
            if (!isReplaced && it.type == "text") {
                isReplaced = true
                it.copy(text = text)
            } else it
        })
        // A new card has no components yet: its text becomes its first text component, centred.
        if (!isReplaced && !isQuiz && text.isNotEmpty()) components.add(newText(components.size + 1, text))
        val body = FlashCardComponentRequest(card.data.copy(component = components), card.image, card.sort)
        presenter.callUpdateComponent(flashCardId, card.id, body) { callSuccess() }
    }

    private fun addCard(sort: Int) {
        saveCard {
            presenter.callCreateCardCardId(flashCardId, sort) {
                cardId = it.id ?: cardId
                position = sort - 1
                size++
                loadData()
            }
        }
    }

    /**
     * After a delete the page at the same place (or the new last page) is shown; deleting the
     * only page closes the editor.
     */
    private fun deleteCard() {
        presenter.callCardDelete(flashCardId, arrayListOf(cardId)) { list ->
            val cards = Gson().fromJson<Collection<UgcMainResponse.FlashResponseCardIdResponse?>?>(
                JSONArray(list.results).toString(),
                LearningMaterialFlashCardDetailActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure().type
            ).orEmpty().filterNotNull()
            if (cards.isEmpty()) {
                finish()
            } else {
                size = cards.size
                position = position.coerceAtMost(cards.size - 1)
                cardId = cards[position].id ?: 0
                loadData()
            }
        }
    }

    private fun showTools() {
        presenter.callShapeList { shapes, stickers ->
            val type = object : TypeToken<ArrayList<ShapeList>>() {}.type
            BottomSheetFlashCardTools.newInstance(mDataManager, Gson().fromJson(JSONArray(shapes.results).toString(), type),
                Gson().fromJson(JSONArray(stickers.results).toString(), type), binding.layoutQuiz.isVisible, this).show(supportFragmentManager, "tools")
        }
    }

    /**
     * A shape or sticker goes in the middle of the page as a component of its kind, and is saved.
     */
    override fun onGraphicSelected(graphic: String, tag: Int) {
        val card = mCard ?: return
        val components = ArrayList(card.data.component.orEmpty())
        components.add(UgcMainResponse.FlashCardComponent(50f, 50f, 1f, 0f, components.size + 1, if (tag == BottomSheetFlashCardTools.TAG_STICKER) "sticker" else "shape",
            30f, 30f, graphic, "", arrayListOf(), "#000000", "center", "", UgcMainResponse.QuizChoice(null, null, null)))
        mCard = card.copy(data = card.data.copy(component = components))
        drawParts()
        saveCard { }
    }

    /** A colour from the Background tool goes behind the page, and is saved. */
    override fun onBackgroundColorSelected(color: String) {
        val card = mCard ?: return
        mCard = card.copy(data = card.data.copy(bg_color = UgcMainResponse.BackgroundColor(color, color)))
        binding.layoutCard.setBackgroundColorExt(color)
        saveCard { }
    }

    override fun onMediaSelected() {
        pickMedia.launch(arrayOf("image/*", "video/*"))
    }

    /**
     * The quiz section shows, with two options to fill, or goes with the card's quiz; either way
     * the card is saved.
     */
    override fun onQuizSelected(isShowQuiz: Boolean) {
        binding.layoutQuiz.isVisible = isShowQuiz
        if (isShowQuiz) showQuiz(hashMapOf(0 to "", 1 to ""), 3)
        saveCard { }
    }

    override fun onAddQuestion(formQuestion: HashMap<Int, String>, newSize: Int) {
        showQuiz(formQuestion, newSize)
        saveCard { }
    }

    override fun onQuestionSelect(formQuestion: HashMap<Int, String>, size: Int, answer: Int) = onAddQuestion(formQuestion, size)

    /** An option as typed is kept in the card, which is saved with the page's text. */
    override fun onTextChange(formQuestion: HashMap<Int, String>) = foldQuiz()

    /** The card's quiz in the quiz section (its options, the answer marked), or the section gone when it has none. */
    private fun setQuiz(quiz: UgcMainResponse.QuizChoice?) {
        binding.layoutQuiz.isVisible = quiz != null
        val form = HashMap<Int, String>()
        quiz?.choice?.forEachIndexed { i, choice -> form[i] = choice.value; if (choice.is_answer) form[99] = "$i" }
        showQuiz(form, (quiz?.choice?.size ?: 0) + 1)
    }

    /** The options [form] (the answer's place under 99), then "+ Add Option" while there is room, as QuizViewholder draws them. */
    private fun showQuiz(form: HashMap<Int, String>, size: Int) {
        quizForm = form
        binding.tvQuizTitle.text = mDataManager.getDict("answer")
        adapter.setAdapter(this, mDataManager, size, form, this)
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    /**
     * While the quiz section shows, the page's text is its question and its options, the answer
     * marked, the card's "questionnaire" component; without it the card has none.
     */
    private fun foldQuiz() {
        val card = mCard ?: return
        val components = ArrayList(card.data.component.orEmpty().filter { it.type != "questionnaire" })
        val choices = quizForm.filterKeys { it != 99 }.toSortedMap().entries.mapIndexed { n, (i, value) -> UgcMainResponse.QuizAnswer("${n + 1}", value, quizForm[99] == "$i", 0f) }
        if (binding.layoutQuiz.isVisible) components.add(UgcMainResponse.FlashCardComponent(50f, 50f, 1f, 0f, components.size + 1, "questionnaire", 80f, 30f, "", "",
            arrayListOf(), "#000000", "center", "", UgcMainResponse.QuizChoice(ArrayList(choices), binding.tvDescription.text.toString(), null)))
        mCard = card.copy(data = card.data.copy(component = components))
    }

    /** The Text tool shows the text bar under the page (its buttons are set in bindUI). */
    override fun onAddTextSelected() {
        binding.layoutEditText.visible()
    }

    override fun setViewColor(dataManager: DataManager) {
        mDataManager = dataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            setToolBarHome(toolBar, tvTitle, mFlashCardMain?.name_content ?: mDataManager.getDict("flashcard.flashcard"), mDataManager)
        }
    }

    override fun showUploadFail(fileName: String) {
        toast(String.format("%s %s", mDataManager.getDict("upload_fail"), fileName))
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onBackPressed() {
        saveCard {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
