/*
 * Shows the More menu as a RecyclerView list of MoreMenuAdapterModel items. setAdapter must run
 * before the list is displayed, since it stores the context, DataManager and models and sets the
 * item count. Each row is bound one of two ways, depending on whether its model is informative.
 * Clicks go to the ClickListener as either the item's type ID or an Informative model. Holders are
 * recycled, so binding puts back the typeface and height captured when the holder was created.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.moremenu.MoreMenuAdapterModel
import com.talsazo.hrd.data.model.response.success.home.Informative
import com.talsazo.hrd.databinding.VhMoreMenuBinding
import com.talsazo.hrd.extension.setImageCenterCropMenu
import com.talsazo.hrd.extension.setTextColorExt

@SuppressLint("ResourceType")
class MoreMenuAdapter :
    RecyclerView.Adapter<MoreMenuAdapter.MoreMenuItemViewHolder>() {

    /**
     * These type IDs are compared with MoreMenuAdapterModel.type and passed to
     * onMoreMenuItemClicked; of them, only ID_CHAT_BOT is checked inside this adapter.
     */
    companion object {
        const val ID_LANGUAGE = 1001
        const val ID_LOGOUT = 1002
        const val ID_SCAN_QRCODE = 1003
        const val ID_MY_PROFILE = 1004
        val ID_TEAM_DASHBOARD = 1005
        const val ID_CHAT_BOT = 1006
        const val ID_DELETE_ACCOUNT = 1007
        /**
         * Being in the companion, SIZE is one value shared by every MoreMenuAdapter, so
         * getItemCount of any instance returns the size from the last setAdapter call.
         */
        var SIZE = 0
    }




    lateinit var context: Context
    lateinit var activity: Activity
    private var clickListener: ClickListener? = null
    private var isShowTeamDashboard = false
    private lateinit var dataManager: DataManager

    private lateinit var moreMenuAdapterModels: List<MoreMenuAdapterModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context);
        return MoreMenuItemViewHolder(
            VhMoreMenuBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MoreMenuItemViewHolder, position: Int) {
        // Informative models go to bindConfigMenu, which reports clicks as an Informative model;
        // all others go to bind, which reports the type ID.
        moreMenuAdapterModels[position].let { model ->
            if(model.isInformative) {
                holder.bindConfigMenu(model)
            }else {
                holder.bind(model)
            }
        }
    }

    override fun getItemCount(): Int {
        return SIZE
    }


    /**
     * Must be called before the adapter is shown, since both bind paths read the lateinit context
     * and dataManager. The context must be an Activity, or the cast throws ClassCastException.
     */
    @SuppressLint("ResourceAsColor")
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        moreMenuAdapterModels: List<MoreMenuAdapterModel>
    ) {
        this.context = context
        this.activity = context as Activity
        this.dataManager = dataManager
        this.moreMenuAdapterModels = moreMenuAdapterModels
        SIZE = moreMenuAdapterModels.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    inner class MoreMenuItemViewHolder(private val binding: VhMoreMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout so a recycled holder can get its original
         * typeface and height back. Missing LayoutParams fall back to WRAP_CONTENT.
         */
        private val defaultTypeface: Typeface? = binding.tvName.typeface
        private val defaultHeight = binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

        fun bind(moreMenuAdapterModel: MoreMenuAdapterModel) {

            binding.apply {

                //set icon
                moreMenuAdapterModel.icon?.let {
                    // With no icon the image is left as it was, so a recycled holder keeps the
                    // icon of the item it showed before.
                    imgIcon.setImageResource(it)
                }

                //set filter color
                moreMenuAdapterModel.filterColor?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read.
                    imgIcon.setColorFilter(
                        Color.parseColor(it)
                    )
                } ?: run {
                    // ResourceIds.color.black is resolved from resources before it is passed
                    // to setColorFilter as a colour value.
                    imgIcon.setColorFilter(ContextCompat.getColor(context, ResourceIds.color.black))
                }

                //set text color
                moreMenuAdapterModel.textColor?.let {
                    tvName.setTextColorExt(it)
                } ?: run {
                    tvName.setTextColorExt(ResourceIds.color.black)
                }


                tvName.text = moreMenuAdapterModel.title
                tvLanguage.text = moreMenuAdapterModel.secondTitle

                //set font
                if (moreMenuAdapterModel.type == ID_CHAT_BOT) {
                    // The bold asset font applies only to the chat bot item; other items get the
                    // holder's original typeface back.
                    val typeface =
                        Typeface.createFromAsset(context.assets, context.getString(ResourceIds.string.custom_font_bold))
                            .apply {
                                tvName.setTypeface(this)
                            }
                } else {
                    tvName.setTypeface(defaultTypeface)
                }

                //set arrow
                if(moreMenuAdapterModel.isDisplayRightArrow) {
                    // INVISIBLE rather than GONE keeps the space the arrow takes in the layout.
                    imgArrowRight.visibility = View.VISIBLE
                }else {
                    imgArrowRight.visibility = View.INVISIBLE
                }

                //click listener
                layoutMenuItem.setOnClickListener {
                    // Passes the Int type, so the ID overload of onMoreMenuItemClicked is called.
                    clickListener?.onMoreMenuItemClicked(moreMenuAdapterModel.type)

                }

                // An enabled item shows the second title and gets defaultHeight back.
                if(moreMenuAdapterModel.isEnable) {
                    tvLanguage.visibility = View.VISIBLE
                    itemView.layoutParams.height = defaultHeight
                } else {
                    // A disabled item is hidden by giving the root a height of zero. Enabled
                    // items restore the original height.
                    itemView.rootView.layoutParams.height = 0
                }


            }
        }


        /**
         * Used for informative items. The title is looked up as a key in the DataManager
         * dictionary, the icon goes through setImageCenterCropMenu with null, and the height is
         * always restored. The arrow, second title and text colour are not set here and keep
         * whatever an earlier bind of this holder left.
         */
        fun bindConfigMenu(moreMenuAdapterModel: MoreMenuAdapterModel) {

            binding.apply {

                imgIcon.setImageCenterCropMenu(null)
                tvName.text = dataManager.getDict(moreMenuAdapterModel.title)
                tvName.setTypeface(defaultTypeface)
                itemView.layoutParams.height = defaultHeight

                //set filter color
                moreMenuAdapterModel.filterColor?.let {
                    imgIcon.setColorFilter(
                        Color.parseColor(it)
                    )
                } ?: run {
                    imgIcon.setColorFilter(ContextCompat.getColor(context, ResourceIds.color.black))
                }



                itemView.setOnClickListener {
                    clickListener?.onMoreMenuItemClicked(moreMenuAdapterModel.convertToInformativeModel())
                }

            }
        }

    }


    /**
     * There is one overload per bind path: bind reports the model's type ID, and bindConfigMenu
     * reports the model converted with convertToInformativeModel.
     */
    interface ClickListener {
        fun onMoreMenuItemClicked(menuId: Int)
        fun onMoreMenuItemClicked(mInformative: Informative)
    }
}
