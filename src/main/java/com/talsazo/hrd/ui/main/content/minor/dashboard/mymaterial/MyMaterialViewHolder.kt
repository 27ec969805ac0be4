/*
 * Shows the "my material" section as one row of an outer list: a title, a see-more link and a
 * nested vertical RecyclerView driven by MyMaterialAdapter. bind() stores isFromDashBoard and
 * calls checkViewVisible(). That method shows the section only when KMS is enabled and the user is
 * a creator; otherwise it collapses the section to zero height and hides it. On the first visible
 * bind only, guarded by isCreated, it sets margins, texts, adapter and layout manager. The
 * see-more click goes to this holder's own listener, while the add-card and set-card listeners are
 * handed on to the adapter.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreVerticalBinding
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class MyMaterialViewHolder (
    private val binding: ViewRecyclerviewSeemoreVerticalBinding,
    val mDataManager: DataManager,
    val mFlashCardList: ArrayList<UgcMainResponse>? = null,
    val myMaterialViewHolder: MyMaterialViewHolder.ClickListener,
    val myMaterialAddCardViewHolderClickListener: MyMaterialAddCardViewHolder.ClickListener,
    val myMaterialSetCardViewHolderClickListener: MyMaterialSetCardViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Assigned in setAdapter(); setRecyclerView() reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MyMaterialAdapter
    /**
     * Passed to the adapter only inside setAdapter(), which runs once, so later binds with a
     * different value do not reach an adapter that already exists.
     */
    var isFromDashBoard = false
    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mFlashCardList: ArrayList<UgcMainResponse> = arrayListOf(),
            myMaterialViewHolder: MyMaterialViewHolder.ClickListener,
            myMaterialAddCardViewHolderClickListener: MyMaterialAddCardViewHolder.ClickListener,
            myMaterialSetCardViewHolderClickListener: MyMaterialSetCardViewHolder.ClickListener
            ): MyMaterialViewHolder {
            val binding = ViewRecyclerviewSeemoreVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MyMaterialViewHolder(
                binding,
                mDataManager,
                mFlashCardList,
                myMaterialViewHolder,
                myMaterialAddCardViewHolderClickListener,
                myMaterialSetCardViewHolderClickListener,
            )
        }
    }

     fun setAdapter(){
        adapter = MyMaterialAdapter()
        adapter.setAdapter(
            context = itemView.context,
            mFlashCardList = mFlashCardList,
            mDataManager = mDataManager,
            isFromDashBoard = isFromDashBoard,
            myMaterialAddCardViewHolderClicklistener = myMaterialAddCardViewHolderClickListener,
            myMaterialSetCardViewHolderClickListener = myMaterialSetCardViewHolderClickListener
        )
    }

    private fun setView() {
        binding.apply {
            // See-more is hidden only for a non-null empty list; a null list, the constructor
            // default, leaves it shown.
            if(mFlashCardList != null && mFlashCardList.isEmpty()) {
                btnSeeMore.visibility = View.GONE
            }else{
                btnSeeMore.visibility = View.VISIBLE
            }
            tvTitle.text = mDataManager.getDict("my_material")
            tvSeeMore.text = mDataManager.getDict("view_all")
            tvSeeMore.setOnClickListener {
                myMaterialViewHolder.onSeeMoreClick()
            }

        }
    }

    /**
     * Set after the first full setup, so views, adapter and margins are not built again on
     * rebinds.
     */
    private var isCreated : Boolean = false
    /**
     * Last non-zero height seen before a collapse, restored when the section becomes visible
     * again.
     */
    private var savedHeight : Int? = null
    fun bind(isFromDashBoard: Boolean){
        this.isFromDashBoard = isFromDashBoard
        checkViewVisible()
    }

    fun checkViewVisible() {

        if (mDataManager.getKMSIsEnable() && mDataManager.getIsCreator()){
            binding.root.visibility = View.VISIBLE
            // If no height has been saved yet, the layout's own height is kept.
            savedHeight?.let { binding.root.layoutParams?.height = it }
            if(!isCreated){
                (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    MarginUtils.setViewMargins(itemView.context,this,0,0,0,16,itemView)
                }
                setView()
                // setAdapter() must come before setRecyclerView(), which attaches the adapter it
                // creates.
                setAdapter()
                setRecyclerView()
                isCreated = true
            }


        } else {

            val param = binding.root.layoutParams
            if(param != null){
                // A height of 0 is not saved, so repeated hides keep the earlier value; for
                // example, WRAP_CONTENT (-2) is saved, the height is set to 0, and a later visible
                // bind restores -2.
                if (param.height != 0) savedHeight = param.height
                param.height = 0
            }
            binding.root.visibility = View.GONE

        }
    }


    fun setRecyclerView(){
        binding.apply {
            rvItem.adapter = adapter
            rvItem.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    interface ClickListener {
        fun onSeeMoreClick()
    }

}
