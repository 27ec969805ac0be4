/*
 * Shows a bottom sheet of flash card editing tools and reports the user's choices to a
 * FlashCardToolsListener. newInstance fills the fields, and onViewCreated labels the five tool
 * buttons with DataManager dictionary text and opens the main menu. Each button passes a VIEW_
 * constant to setViewCurrentState, which sets the header arrow, the title and the visible panel,
 * then either opens a color or graphic grid or calls the listener at once. The color grid and the
 * tab listener are built once, guarded by the two isSet flags. The quiz state flips in isShowQuiz
 * on each press.
 */
package com.talsazo.hrd.custom.dialog.custom.flashcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.ShapeList
import com.talsazo.hrd.databinding.ViewBottomSheetFlashCardEditToolsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

class BottomSheetFlashCardTools : BottomSheetDialogFragment() {

    /**
     * The VIEW_ values are the states setViewCurrentState switches on. The TAG_ values pick the
     * graphic list and are passed back with each chosen graphic, so the listener can tell a shape
     * from a sticker.
     */
    companion object {
        const val VIEW_MAIN_TOOLS = 0
        const val VIEW_BACKGROUND_COLOR = 1
        const val VIEW_MEDIA = 2
        const val VIEW_TEXT = 3
        const val VIEW_GRAPHIC = 4
        const val VIEW_QUIZ = 5
        const val TAG_SHAPE = 98
        const val TAG_STICKER = 99

        fun newInstance(
            mDataManager: DataManager,
            mShapeList: ArrayList<ShapeList>,
            mStickerList: ArrayList<ShapeList>,
            isShowQuiz: Boolean,
            flashCardToolsListener: FlashCardToolsListener
        ): BottomSheetFlashCardTools {
            val args = Bundle()
            val fragment = BottomSheetFlashCardTools()
            // The listener and lists are kept only in fields; args stays empty. If the system
            // recreates the fragment, they come back as their defaults: no listener, empty lists,
            // isShowQuiz false, and mDataManager not set; onViewCreated then closes it.
            fragment.mFlashCardToolsListener = flashCardToolsListener
            fragment.mShapeList = mShapeList
            fragment.mStickerList = mStickerList
            fragment.mDataManager = mDataManager
            fragment.isShowQuiz = isShowQuiz
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: ViewBottomSheetFlashCardEditToolsBinding

    /**
     * Shape and sticker items for GridViewGraphicAdapter; both stay empty unless newInstance sets
     * them.
     */
    private var mShapeList = arrayListOf<ShapeList>()
    private var mStickerList = arrayListOf<ShapeList>()
    /**
     * Current quiz state. Each VIEW_QUIZ press flips it and reports the new value, so the first
     * press starts from the value given to newInstance.
     */
    private var isShowQuiz = false
    /**
     * Set once the grid has its adapter and click handler, so later visits to the color panel
     * reuse it instead of rebuilding it.
     */
    var isSetGridViewColorPicker = false
    /**
     * Becomes true on the first tab selection. This keeps setTabLayout from adding a second tab
     * listener, which would reload the grid twice per selection.
     */
    var isSetGridViewGraphicPicker = false

    private lateinit var mDataManager: DataManager

    /**
     * Nullable so that every callback is skipped through ?. once onDetach clears it.
     */
    var mFlashCardToolsListener: FlashCardToolsListener? = null

    interface FlashCardToolsListener {
        fun onBackgroundColorSelected(color: String)
        fun onMediaSelected()
        fun onQuizSelected(isShowQuiz: Boolean)
        fun onGraphicSelected(graphic: String, tag: Int)
        fun onAddTextSelected()
    }

    override fun getTheme(): Int = ResourceIds.style.BottomSheetDialogCustom

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewBottomSheetFlashCardEditToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // After this, button presses still change the view, but no callback reaches the host.
        mFlashCardToolsListener = null
    }

    /**
     * Disable dim background for bottomSheet
     * */
    override fun onStart() {
        super.onStart()
            // The attributes are read, changed and then written back, so that the window applies
            // the new dim amount.
            val params = dialog!!.window!!.attributes
            params.dimAmount = 0f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this class, mDataManager is set only by newInstance. A fragment recreated by the
        // system lacks it, and every label set below reads from it, so the sheet closes instead.
        if (!::mDataManager.isInitialized) {
            dismiss()
            return
        }
        setViewMainTools()
    }

    /**
     * Button click media
     * */
    fun setAddMediaListener() {
        mFlashCardToolsListener?.onMediaSelected()
    }

    /**
     * Button click quiz
     * */
    fun setAddQuizListener(isShowQuiz: Boolean) {
        mFlashCardToolsListener?.onQuizSelected(isShowQuiz)
    }

    /**
     * Button click text
     * */
    fun setAddTextListener() {
        mFlashCardToolsListener?.onAddTextSelected()
    }

    /**
     * Set gridView adapter background color picker
     * */
    fun setGridViewColorPicker() {
        binding.gridViewBackgroundColorPicker.adapter = GridViewColorPickerAdapter(context!!)
        binding.gridViewBackgroundColorPicker.setOnItemClickListener { adapterView, view, position, _ ->
            val selectedColor: String = adapterView.getItemAtPosition(position).toString()
            mFlashCardToolsListener?.onBackgroundColorSelected(selectedColor)
            // Walks every adapter position and maps it to a child view by subtracting the first
            // visible position. For example, with firstVisiblePosition 4, position 6 maps to child
            // 2. Positions scrolled off screen give a null child, so their icon is left unchanged.
            for (i in 0 until adapterView.count) {
                val colorChild = adapterView.getChildAt(i - adapterView.firstVisiblePosition)
                val icSelected = colorChild?.findViewById<ImageView>(ResourceIds.id.iconSelected)
                if (i == position) {
                    icSelected?.visibility = View.VISIBLE
                } else {
                    icSelected?.visibility = View.INVISIBLE
                }
            }
        }
        isSetGridViewColorPicker = true
    }

    fun setGridViewGraphicPicker(tag: Int) {
        // Any tag other than TAG_STICKER, TAG_SHAPE included, shows the shape list. The adapter is
        // replaced on every call, so each tab switch rebuilds the grid.
        binding.gridViewGraphic.adapter = if (tag == TAG_STICKER) GridViewGraphicAdapter(context!!, tag, mStickerList)
        else GridViewGraphicAdapter(context!!, tag, mShapeList)
        binding.gridViewGraphic.setOnItemClickListener { adapterView, _, position, _ ->

            val selectedGraphic = adapterView.getItemAtPosition(position) as String
            mFlashCardToolsListener?.onGraphicSelected(selectedGraphic, tag)
        }

        isSetGridViewGraphicPicker = true
    }

    /**
     * Set tab layout for add graphic
     * -> shape
     * -> sticker
     * */
    fun setTabLayout() {
        // Tab 0 shows shapes and tab 1 shows stickers; other positions do nothing.
        binding.tabLayoutLayoutAddGraphic.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        setGridViewGraphicPicker(TAG_SHAPE)
                    }

                    1 -> {
                        setGridViewGraphicPicker(TAG_STICKER)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting a tab reloads the graphics for that tab.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // setViewCurrentState selects tab 0 on each graphic visit. If tab 0 is already
                // selected, TabLayout reports a reselection, and this call is what loads the
                // shapes then.
                if (tab != null) onTabSelected(tab)
            }
        })
    }

    /**
     * Set current view according to clicked one
     * */
    fun setViewCurrentState(state: Int) {

        // Any state other than VIEW_MAIN_TOOLS turns the arrow into a back button to the main
        // menu. setViewHeaderBottomSheet also resets the title, so each branch below sets its own
        // title after this call.
        setViewHeaderBottomSheet(state == VIEW_MAIN_TOOLS)

        when (state) {
            /**
             * Reset view for main tools
             * */
            VIEW_MAIN_TOOLS -> {
                binding.tvNameBottomSheet.text = String.format("%s / %s", mDataManager.getDict("add"), mDataManager.getDict("edit"))
                binding.layoutMainTools.visibility = View.VISIBLE
                binding.gridViewBackgroundColorPicker.visibility = View.GONE
                binding.layoutAddText.visibility = View.GONE
                binding.layoutAddGraphic.visibility = View.GONE
            }
            /**
             * Set view for background color
             * */
            VIEW_BACKGROUND_COLOR -> {
                binding.tvNameBottomSheet.text = mDataManager.getDict("background")
                binding.gridViewBackgroundColorPicker.visibility = View.VISIBLE
                binding.layoutMainTools.visibility = View.GONE
                binding.layoutAddText.visibility = View.GONE
                binding.layoutAddGraphic.visibility = View.GONE

                if (!isSetGridViewColorPicker) setGridViewColorPicker()
            }
            /**
             * Set view for media
             * */
            VIEW_MEDIA -> {
                // Media and text keep the main tools panel on screen and only notify the listener;
                // the header still switches to the back arrow.
                binding.tvNameBottomSheet.text = mDataManager.getDict("media")
                binding.layoutMainTools.visibility = View.VISIBLE
                binding.gridViewBackgroundColorPicker.visibility = View.GONE
                binding.layoutAddText.visibility = View.GONE
                binding.layoutAddGraphic.visibility = View.GONE
                setAddMediaListener()
            }
            /**
             * Set view for text
             * */
            VIEW_TEXT -> {
                binding.tvNameBottomSheet.text = mDataManager.getDict("text")
                binding.layoutMainTools.visibility = View.VISIBLE
                binding.gridViewBackgroundColorPicker.visibility = View.GONE
                binding.layoutAddText.visibility = View.GONE
                binding.layoutAddGraphic.visibility = View.GONE
                setAddTextListener()
            }
            /**
             * Set view for graphic
             * */
            VIEW_GRAPHIC -> {
                binding.tvNameBottomSheet.text = mDataManager.getDict("graphic")
                binding.layoutAddGraphic.visibility = View.VISIBLE
                binding.layoutMainTools.visibility = View.GONE
                binding.gridViewBackgroundColorPicker.visibility = View.GONE
                binding.layoutAddText.visibility = View.GONE

                // The first visit wires the tab listener. Selecting tab 0 then loads the shapes
                // and sets isSetGridViewGraphicPicker, so later visits only reselect.
                if (!isSetGridViewGraphicPicker) setTabLayout()
                binding.tabLayoutLayoutAddGraphic.getTabAt(0)?.select()
            }
            /**
             * Set view for quiz
             * */
            VIEW_QUIZ -> {
                // Fixed text, not taken from the dictionary. The panels keep their current
                // visibility, so the main tools stay shown.
                binding.tvNameBottomSheet.text = "QUIZ"

                // Flips the state and colors the button to match. From false, the button turns red
                // and true is sent; from true, it turns gray and false is sent.
                if (isShowQuiz) {
                    binding.btnToolsQuiz.setBackgroundResource(ResourceIds.drawable.bg_gray_8)
                    isShowQuiz = false
                } else {
                    binding.btnToolsQuiz.setBackgroundResource(ResourceIds.drawable.bg_red_red_8)
                    isShowQuiz = true
                }
                setAddQuizListener(isShowQuiz)
            }
        }
    }

    /**
     * Set view header bottom sheet
     * @param isOnMainMenu to show the opposite of the two
     * */
    fun setViewHeaderBottomSheet(isOnMainMenu: Boolean) {
        binding.icArrow.setOnClickListener(null)

        if (isOnMainMenu) {
            binding.icArrow.setImageResource(ResourceIds.drawable.ic_arrow_down)
            binding.icArrow.setOnClickListener {
                dismiss()
            }
        } else {
            binding.icArrow.setImageResource(ResourceIds.drawable.ic_arrow_left_black)
            binding.icArrow.setOnClickListener {
                setViewCurrentState(VIEW_MAIN_TOOLS)
            }
        }
        // Always resets the title to the add / edit label. Callers that show another panel
        // overwrite it afterwards.
        binding.tvNameBottomSheet.text = String.format("%s / %s", mDataManager.getDict("add"), mDataManager.getDict("edit"))
    }

    fun setViewMainTools() {
        /**
         * Text
         * */
        binding.tvToolsBackground.text =mDataManager.getDict("background")
        // Every tool button routes through setViewCurrentState. The labels use the same dictionary
        // keys as the panel titles, except quiz, whose panel title is fixed.
        binding.btnToolsBackground.setOnClickListener {
            setViewCurrentState(VIEW_BACKGROUND_COLOR)
        }

        binding.tvToolsMedia.text = mDataManager.getDict("media")
        binding.btnToolsMedia.setOnClickListener {
            setViewCurrentState(VIEW_MEDIA)
        }

        binding.tvToolsText.text = mDataManager.getDict("text")
        binding.btnToolsText.setOnClickListener {
            setViewCurrentState(VIEW_TEXT)
        }

        binding.tvToolsGraphic.text = mDataManager.getDict("graphic")
        binding.btnToolsGraphic.setOnClickListener {
            setViewCurrentState(VIEW_GRAPHIC)
        }

        binding.tvToolsQuiz.text = mDataManager.getDict("quiz")
        binding.btnToolsQuiz.setOnClickListener {
            setViewCurrentState(VIEW_QUIZ)
        }

        // Runs last, so the header arrow and the visible panel match the main menu once all
        // handlers are in place.
        setViewCurrentState(VIEW_MAIN_TOOLS)
    }
}
