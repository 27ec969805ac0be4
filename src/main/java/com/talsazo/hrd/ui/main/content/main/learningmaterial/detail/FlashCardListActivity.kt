/*
 * Shows the cards of one flash card set in a two-column grid and lets the user select, duplicate,
 * add and delete cards. The set id and the parent flash card arrive as intent extras. loadData
 * asks the presenter for the card list and parses it into mResultsList. It then fetches one
 * component per card into componentList and hands both lists, with the selection, to the adapter.
 * Card taps come back through the view holder's ClickListener as onCardClick and onAddCardClick,
 * which update cardSelect and the bottom toolbar. Each change that succeeds on the server clears
 * the lists and runs loadData again, and adding or duplicating is blocked when it would take the
 * set past 24 cards.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogWarningCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.FlashCard
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.FlashCardComponentResponse
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.FlashResponseCardIdResponse
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBacktopFlashCardBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.FlashCardViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONArray

/**
 * Acts as the presenter's FlashCardListView and as the listener the adapter receives for add-card
 * and card clicks.
 */
class FlashCardListActivity : BaseActivity<ViewRecyclerviewToolbarBacktopFlashCardBinding>(), FlashCardListView, FlashCardViewHolder.ClickListener {

    @Inject
    lateinit var presenter: FlashCardListPresenter

    @Inject lateinit var adapter: FlashCardListAdapter

    /**
     * Card count plus one once a list has loaded, so 3 cards give 4; setAdapter shows cardSize - 1
     * as the total. Starts from the EXTRAS_PAGE_SIZE extra and is also overwritten by onCardClick.
     */
    private var cardSize = 1
    /**
     * Id of the flash card set. Every presenter call for cards, components, duplicates and deletes
     * is keyed by it, and it is 0 when the extra is missing.
     */
    private var flashCardId = 0
    private var contentId = 0
    /**
     * Holds the grid's current layout manager so onCardClick can save and restore its scroll state
     * across rebuilds.
     */
    private var layoutManager: LinearLayoutManager? = null

    private lateinit var mCardlistResponse: UgcMainResponse.FlashCardList
    /**
     * Parent flash card handed to the detail and approval screens and used for the toolbar title;
     * null when the screen was started without it.
     */
    private var mFlashCardMain: UgcMainResponse? = null
    private lateinit var mDataManager: DataManager

    companion object {
        const val EXTRAS_PAGE_SIZE = "EXTRAS_PAGE_SIZE"
        const val EXTRAS_FLASH_CARD_ID = "EXTRAS_FLASH_CARD_ID"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_FLASH_CARD_ID_RESPONSE = "EXTRAS_FLASH_CARD_ID_RESPONSE"
        const val EXTRAS_FLASH_CARD_LIST = "EXTRAS_FLASH_CARD_LIST"
        const val EXTRAS_FLASH_CARD_PAGE = "EXTRAS_FLASH_CARD_PAGE"

        fun startActivity(activity: Activity, cardSize: Int, mFlashCardId: Int) {
            val intent = Intent(activity, FlashCardListActivity::class.java)
            intent.putExtra(EXTRAS_PAGE_SIZE, cardSize)
            intent.putExtra(EXTRAS_FLASH_CARD_ID, mFlashCardId)
            activity.startActivity(intent)
        }

        fun startActivity(activity: Activity, cardSize: Int, mFlashCardId: Int, mFlashCardResponse: UgcMainResponse) {
            val intent = Intent(activity, FlashCardListActivity::class.java)
            intent.putExtra(EXTRAS_PAGE_SIZE, cardSize)
            intent.putExtra(EXTRAS_FLASH_CARD_ID, mFlashCardId)
            intent.putExtra(EXTRAS_FLASH_CARD_ID_RESPONSE,mFlashCardResponse)
            activity.startActivity(intent)
        }
    }

    /**
     * Card entries in grid order. A position stored in cardSelect indexes into this list to find
     * the card id.
     */
    private val mResultsList: java.util.ArrayList<FlashResponseCardIdResponse?> = arrayListOf()
    /**
     * Gets one entry per card as each component callback fires. loadData builds the grid once its
     * size equals mResultsList's size, so it must be emptied before loadData runs again.
     */
    private val componentList: java.util.ArrayList<FlashCardComponentResponse> = arrayListOf()

    private val mProgressList: java.util.ArrayList<ProgressResult> = arrayListOf()

    private var mFlashCard: ArrayList<FlashCard> = ArrayList()
    /**
     * Taken from the card-list response's total, or 0 when the response has none.
     */
    private var total = 0
    private var page = 1
    private var isLoadMore: Boolean = false
    private var contentType = ""
    private var page_next = 1
    private var indexLoading = -1
    /**
     * Grid positions currently selected. onCardClick toggles them, so each position appears at
     * most once.
     */
    private val cardSelect = arrayListOf<Int>()
    /**
     * Card ids looked up from cardSelect just before a duplicate or delete request is sent.
     */
    private val cardIdSelect = arrayListOf<Int>()
    private var mProgressLog: ProgressLog? = null
    /**
     * Last tapped grid position; the Select action opens the detail screen at it. Starts at 1.
     */
    private var position = 1



    override fun getViewBinding(): ViewRecyclerviewToolbarBacktopFlashCardBinding =
            ViewRecyclerviewToolbarBacktopFlashCardBinding.inflate(layoutInflater)

    /**
     * Reports RESULT_OK to a caller that started this screen for a result, whether or not anything
     * changed.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Injection has to come before attachView, and the DataManager has to be set before the rest,
     * since loadData, setAdapter and the toolbar read it. Extras are read before loading because
     * flashCardId keys every request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        getIntentExtras()
        loadData()
        bindUI()
        setAdapter()
        setRecyclerView()
        updateBottomLayout()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                // Home fetches the card list again and opens the detail screen at the first card.
                // An empty response opens it with card id 0. finish() runs at once, before
                // the response arrives. A screen opened without the flash card only closes.
                mFlashCardMain?.let { main -> this.presenter.callCardList(main.id?: 0) { response ->
                    mResultsList.clear()
                    val type = object : TypeToken<ArrayList<FlashResponseCardIdResponse?>?>() {}.type
                    mResultsList.addAll(Gson().fromJson(JSONArray(response.results).toString(), type))
                    LearningMaterialFlashCardDetailActivity.startActivity(
                        this@FlashCardListActivity,
                        mFlashCardId = main.id ?: 0,
                        mFlashCardIdResponse = mResultsList.getOrNull(0)?.id ?: 0,
                        mFlashCardIdResponseSize = mResultsList.size,
                        mPosition = 0,
                        mFlashCardResponse = main
                    )
                } }
                finish()
            }
            // Post opens the approval request for this flash card and closes the list; with no
            // flash card it only closes.
            R.id.menu_text -> {
                mFlashCardMain?.let { RequestApprovalActivity.startActivity(this, it, "flashcard.flashcard", false) }
                finish()
            }
        }
        // Both items fall through to the base class result rather than returning true themselves.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Sets the first menu item's title to the dictionary's post text, colored with the header text
     * color and sized by text_14. Color.parseColor throws IllegalArgumentException if
     * headerTextColor is not a parsable color string.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        val menuItem = menu?.getItem(0)
        val spannableString = SpannableString(mDataManager.getDict("post"))
        val headerTextColor = Color.parseColor(mDataManager.headerTextColor)
        val foregroundSpan = ForegroundColorSpan(headerTextColor)
        spannableString.setSpan(foregroundSpan, 0, spannableString.length, 0)
        spannableString.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_14)), 0, spannableString.length, 0)
        menuItem?.title = spannableString
        return true
    }

    /**
     * Replaces mResultsList with the response's cards. results is wrapped in org.json's JSONArray
     * and turned into a JSON string, which Gson parses into card entries; a JSON null becomes a
     * null entry.
     */
    fun setResultsList(mCardlistResponse: UgcMainResponse.FlashCardList) {
        this.mCardlistResponse     = mCardlistResponse
        mResultsList.clear()
        val type = object : TypeToken<ArrayList<FlashResponseCardIdResponse?>?>() {}.type
        mResultsList.addAll(Gson().fromJson(JSONArray(mCardlistResponse.results).toString(), type))
        total = this.mCardlistResponse.total ?: 0
    }

    /**
     * Parses a progress log's results the same way into mProgressList. The argument must not be
     * null, because !! throws NullPointerException otherwise.
     */
    fun setResultsList(mBaseResponseList: ProgressLog?) {
        mProgressLog = mBaseResponseList
        val type = object : TypeToken<ArrayList<ProgressResult?>?>() {}.type
        mProgressList.addAll(Gson().fromJson(JSONArray(mBaseResponseList!!.results).toString(), type))
    }

    /**
     * Missing int extras read as 0. Neither companion helper puts the card list or page extras, so
     * a screen opened through them gets an empty mFlashCard and page 0.
     */
    fun getIntentExtras() {
        intent.extras?.let { bundle ->
            cardSize = bundle.getInt(EXTRAS_PAGE_SIZE)
            mFlashCard  = bundle.getParcelableArrayList(EXTRAS_FLASH_CARD_LIST) ?: ArrayList()
            page        = bundle.getInt(EXTRAS_FLASH_CARD_PAGE)
            flashCardId        = bundle.getInt(EXTRAS_FLASH_CARD_ID)
            // The first startActivity overload puts no response extra; the screen then has no
            // flash card to hand on.
            mFlashCardMain = bundle.getParcelable<Parcelable>(EXTRAS_FLASH_CARD_ID_RESPONSE) as? UgcMainResponse
        }
    }

    fun getActivity(): FlashCardListActivity {
        return this
    }

    /**
     * Writes the total label from cardSize - 1, the number of cards, then passes the current lists
     * and selection to the adapter. Callers follow it with setRecyclerView to reattach the
     * adapter.
     */
    fun setAdapter() {
        binding.tvTotal.text = String.format(
            mDataManager.getDict("total_xx"),
            MessageFormatHelper.messageChoice(mDataManager.getDict("pages"), cardSize - 1)
        )
        updateBottomLayout()

        adapter.setAdapter(
            activity = this,
            context= this,
            mDataManager = mDataManager,
            page = page,
            cardSize = cardSize,
            mFlashCard = mFlashCard,
            cardSelect = cardSelect,
            mResultList = mResultsList,
            componentList = componentList,
            addCardClickListener = this
        )
    }

    /**
     * Builds a new two-column GridLayoutManager on each call and stores it in layoutManager, so
     * scroll state saved earlier belongs to the previous instance.
     */
    fun setRecyclerView() {
        binding.apply {
            layoutManager = GridLayoutManager(this@FlashCardListActivity, 2)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
        }
    }

    /**
     * Titles the toolbar with the flash card's name, or an empty string without one, and hides the
     * post text view.
     */
    override fun setToolBar() {
        binding.includeToolBar.apply {
            setToolBarHome(toolBar, tvTitle, mFlashCardMain?.name_content?: "", mDataManager)
            toolBar.setBackgroundColorExt(mDataManager.primaryColor)
            toolBar.setTitleTextColor(Color.WHITE)
            tvPost.visibility = View.GONE
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Hiding the loading state means switching the loading view back to its content.
     */
    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {

    }

    override fun showRequestNotSuccess(responseCode: Int) {
    }

    override fun bindUI() {
        binding.apply {
            presenter.setViewColor()
            presenter.setToolBar()

            // Acts only when at least one card is selected. It clears the selection, opens the
            // detail screen at the last tapped position and closes this list.
            layoutSelect.setOnClickListener {
                if (cardSelect.isNotEmpty()) {
                    cardSelect.clear()
                    this@FlashCardListActivity.updateBottomLayout()
                    mFlashCardMain?.let { main -> LearningMaterialFlashCardDetailActivity.startActivity(
                        this@FlashCardListActivity,
                        mFlashCardId = flashCardId,
                        mFlashCardIdResponse = (mResultsList[position]?.id
                            ?: 0),
                        mFlashCardIdResponseSize = mResultsList.size,
                        mPosition = position,
                        mFlashCardResponse = main
                    ) }
                    this@FlashCardListActivity.finish()
                }
            }
            // Duplicates the selected cards only if the set stays within 24. For example, 20 cards
            // with 5 selected gives 25 and shows the warning, while 4 selected gives exactly 24
            // and the request goes out.
            layoutDuplicate.setOnClickListener {
                cardIdSelect.clear()
                // Positions are mapped to card ids here; a null entry gives id 0.
                cardSelect.forEach { it ->
                    cardIdSelect.add(mResultsList[it]?.id ?: 0)
                }
                if (cardSelect.size + mResultsList.size > 24){
                    val dialog = DialogWarningCustom(this@FlashCardListActivity, mDataManager)
                    dialog.showDialog(1, mDataManager.getDict("warning_maximum_card"))
                }else{
                    presenter.callCardDuplicate(flashCardId, cardIdSelect) {
                        cardIdSelect.clear()
                        // componentList must be emptied here, or the size match against
                        // mResultsList in loadData would not trigger the rebuild.
                        componentList.clear()
                        mResultsList.clear()
                        // loadData refetches everything. The setAdapter and setRecyclerView calls
                        // right after it show the emptied lists until loadData's callbacks refill
                        // them.
                        this@FlashCardListActivity.loadData()
                        this@FlashCardListActivity.setAdapter()
                        this@FlashCardListActivity.setRecyclerView()
                        updateBottomLayout()
                    }
                }
                // The selection is cleared in both branches right after the request is sent;
                // cardIdSelect already holds the ids.
                cardSelect.clear()

            }

            // A new card gets index mResultsList.size + 1, so with 23 cards it is created as card
            // 24; at 24 cards the warning shows instead.
            layoutAddCard.setOnClickListener {
                if (mResultsList.size >= 24){
                    val dialog = DialogWarningCustom(this@FlashCardListActivity, mDataManager)
                    dialog.showDialog(1, mDataManager.getDict("warning_maximum_card"))
                }else{
                    presenter.callCreateCardCardId(flashCardId, mResultsList.size + 1) {
                        cardIdSelect.clear()
                        cardSelect.clear()
                        componentList.clear()
                        mResultsList.clear()
                        this@FlashCardListActivity.loadData()
                        this@FlashCardListActivity.setAdapter()
                        this@FlashCardListActivity.setRecyclerView()
                        updateBottomLayout()
                    }
                }
            }

            // The selection is cleared and the bottom bar reset before the delete request is sent,
            // so the bar shows no selection while the request is pending.
            layoutDelete.setOnClickListener {
                cardIdSelect.clear()
                cardSelect.forEach { it ->
                    cardIdSelect.add(mResultsList[it]?.id ?: 0)
                }
                cardSelect.clear()
                this@FlashCardListActivity.updateBottomLayout()
                presenter.callCardDelete(flashCardId, cardIdSelect) {
                    cardIdSelect.clear()
                    cardSelect.clear()
                    componentList.clear()
                    mResultsList.clear()
                    this@FlashCardListActivity.loadData()
                    this@FlashCardListActivity.setAdapter()
                    this@FlashCardListActivity.setRecyclerView()
                    updateBottomLayout()
                }
            }
        }
    }

    /**
     * Does nothing when NetWorkUtils reports no network. Otherwise it fetches the card list. A set
     * with no cards (cardSize 1) first gets card 1 created and the list fetched again, and any
     * other set gets one component request per card.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            //Dataset cardSize
            presenter.callCardList((flashCardId)) { cardResponse ->
                setResultsList(cardResponse)
                // cardSize becomes the card count plus one, so 0 cards give 1.
                cardSize = mResultsList.size + 1

                //Case everything is brand new and has no rows
                if (cardSize == 1) {
                    //Create first card (1)
                    presenter.callCreateCardCardId((flashCardId), (mResultsList.size + 1)) {
                        //FlashCard cardSize update
                        presenter.callCardList((flashCardId)) { cardResponse ->
                            showLoading()
                            setResultsList(cardResponse)
                            cardSize = mResultsList.size + 1
                            setAdapter()
                            setRecyclerView()
                            hideLoading()
                        }
                    }
                } else {
                    //Api FlashCard component list
                    mResultsList.indices.forEach {
                        // The inner it is the component response, shadowing the index it of
                        // forEach. With 3 cards, three requests go out and the grid is built when
                        // the third response brings componentList's size to 3.
                        presenter.callFlashCardComponent((flashCardId), mResultsList[it]?.id?: 0) {
                            showLoading()
                            setComponentList(it)
                            if (componentList.size == mResultsList.size) {
                                setAdapter()
                                setRecyclerView()
                                hideLoading()
                            }
                        }
                    }
                }
            }
            // This runs right after the card-list request is sent, before its callback fires. The
            // loading view shown inside the callbacks is hidden again once their data has arrived.
            hideLoading()

            // The 2000 ms delay is a guess at how long the async card-list and component calls
            // take. If they answer later, the adapter is built with whatever mResultsList and
            // componentList hold by then, and the grid shows partial data until the callbacks
            // rebuild it.
            Handler().postDelayed({
                setAdapter()
                setRecyclerView()
                hideLoading()
            }, 2000)
        }
    }

    /**
     * Appends in the order the component callbacks fire.
     */
    fun setComponentList(mCompnentList: FlashCardComponentResponse) {
        componentList.add(mCompnentList)
    }

    /**
     * Applies the same 24-card limit and reload as the add-card button, but leaves cardSelect as
     * it is.
     */
    override fun onAddCardClick() {
        if (mResultsList.size >= 24){
            val dialog = DialogWarningCustom(this@FlashCardListActivity, mDataManager)
            dialog.showDialog(1, mDataManager.getDict("warning_maximum_card"))
        }else{
            presenter.callCreateCardCardId(flashCardId, mResultsList.size + 1) {
                cardIdSelect.clear()
                componentList.clear()
                mResultsList.clear()
                this@FlashCardListActivity.loadData()
                this@FlashCardListActivity.setAdapter()
                this@FlashCardListActivity.setRecyclerView()
                updateBottomLayout()
            }
        }
    }

    override fun onCardClick(position: Int, cardSize: Int) {
        // Stores the tapped position and the adapter's cardSize for later actions. Later, remove
        // on the Int list takes the position as an element, so it drops that value rather than the
        // item at that index.
        this.position = position
        this.cardSize = cardSize
        // Tapping a card toggles its position in the selection. The adapter and layout manager are
        // rebuilt so the selection highlight redraws; the new layout manager keeps the old one's
        // scroll position.
        if(!cardSelect.contains(position)) cardSelect.add(position) else cardSelect.remove(position)
        updateBottomLayout()
        this@FlashCardListActivity.setAdapter()
        val scrolled = layoutManager?.onSaveInstanceState()
        this@FlashCardListActivity.setRecyclerView()
        layoutManager?.onRestoreInstanceState(scrolled)
        // Makes the bottom toolbar visible after any card tap.
        binding.layoutBottomToolbar.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Shows the selection count in red, for example Select (2), or a gray Select when nothing is
     * selected. At 24 or more cards the add and duplicate controls turn gray.
     */
    fun updateBottomLayout(){
        val size = cardSelect.size
        binding.apply {

            if (size > 0) {
                tvSelect.setTextColorExt(R.color.red)
                imgSelect.setImageTintListExt(R.color.red)
                tvSelect.text = String.format("Select (%s)", size)
            } else {
                tvSelect.setTextColorExt(R.color.gray)
                imgSelect.setImageTintListExt(R.color.gray)
                tvSelect.text = String.format("Select")
            }

            if(mResultsList.size >= 24){
                tvAddCard.setTextColorExt(R.color.gray)
                imgAddCard.setImageTintListExt(R.color.gray)
                tvDuplicate.setTextColorExt(R.color.gray)
                imgDuplicate.setImageTintListExt(R.color.gray)
            }


        }

    }
}
