/*
 * Shows the slots of a material schedule as progress cards in a RecyclerView, picking a view
 * holder for each slot from its content type code and opening a detail dialog when a card is
 * clicked. setAdapter must run before the adapter is used, because item counting, holder creation
 * and the click handler all read its lateinit fields. On bind, each slot's content is turned into
 * the model its holder expects through a Gson JSON round trip, and the slot's progress is then
 * copied onto it. Card clicks come back through the LearningPathCardView callback, which finds the
 * matching entry in the full schedule path list.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule

import constants.ContentCodeGroups
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.DialogContentDetailCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.databinding.ViewNoViewBinding
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveProgressListViewHolder
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder.PlaylistContentProgressViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview.NoViewViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class MaterialScheduleCardAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListenerUtils.LearningPathCardView {
    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     * VH_NO_LAYOUT marks slots that have no content.
     */
    companion object {
        const val VH_ITEM_CONTENT_PROGRESS = 3
        const val VH_ITEM_LIVE_PROGRESS = 4
        const val VH_LEARNING_MATERIAL_PROGRESS = 5

        const val VH_NO_LAYOUT = 99
    }

    private var mSchedulePathList: ArrayList<SchedulePath> = arrayListOf()
    private lateinit var mSlotList: List<Slot>
    private lateinit var mLearningPath: LearningPath
    private lateinit var mMaterial: Material

    private lateinit var dataManager: DataManager
    /**
     * The count comes from the slot list, not the schedule path list, and throws if setAdapter has
     * not yet set mSlotList.
     */
    override fun getItemCount(): Int = mSlotList.size

    /**
     * Slots with null content get VH_NO_LAYOUT. A code in the learning material group gets 5,
     * "live.live" gets 4, and any other code gets 3, so a slot whose code is "live.live" gets 4.
     */
    override fun getItemViewType(position: Int): Int {
        var type = 0
        mSlotList[position].content?.let { content ->
            type = when (content.content_type?.code) {
                in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL -> {
                    VH_LEARNING_MATERIAL_PROGRESS
                }
                "live.live" -> {
                    VH_ITEM_LIVE_PROGRESS
                }
                else -> {
                    VH_ITEM_CONTENT_PROGRESS
                }
            }
        } ?: run {
            type = VH_NO_LAYOUT
        }

        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only slots with content receive these three holder types, so the !! calls below rely on
        // getItemViewType. A NoViewViewHolder matches no branch and is left unbound.
        if (holder is LearningMaterialProgressListViewHolder) {
            val itemContent = mSlotList[position].content!!

            // The content is serialized to JSON and parsed back as LearningMaterial, which
            // converts it field by field. Gson ignores any JSON fields the target type does not
            // declare.
            val learningMaterial: LearningMaterial = Gson().fromJson(
                JSONObject(Gson().toJson(itemContent)).toString(),
                object : TypeToken<LearningMaterial>() {}.type
            )

            learningMaterial.apply {
                // Progress is stored on the slot rather than on its content, so it must be set
                // after the conversion or the card shows none.
                progress = mSlotList[position].progress
            }

            holder.bind(learningMaterial)
        } else if (holder is LiveProgressListViewHolder) {
            val itemContent = mSlotList[position].content!!

            val live: Live = Gson().fromJson(
                JSONObject(Gson().toJson(itemContent)).toString(),
                object : TypeToken<Live>() {}.type
            )

            live.apply {
                progress = mSlotList[position].progress
            }

            holder.bind(live)
        } else if (holder is PlaylistContentProgressViewHolder) {
            val itemContent = mSlotList[position].content!!

            val baseContentCardDetail: BaseContentCardDetail = Gson().fromJson(
                JSONObject(Gson().toJson(itemContent)).toString(),
                object : TypeToken<BaseContentCardDetail>() {}.type
            )

            baseContentCardDetail.apply {
                progress = mSlotList[position].progress
            }

            // No playlist setting applies to cards in a schedule.
            holder.bind(playlistContentSetting = null, baseContentCardDetail)

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        VH_LEARNING_MATERIAL_PROGRESS -> {
            LearningMaterialProgressListViewHolder.from(parent, dataManager, true, null, null, null,this)
        }
        VH_ITEM_LIVE_PROGRESS -> {
            LiveProgressListViewHolder.from(parent, dataManager, null, null,null,this)
        }
        VH_ITEM_CONTENT_PROGRESS -> {
            PlaylistContentProgressViewHolder.from(parent, dataManager, null,this)
        }

        else -> {
            // Placeholder used for slots that have no content.
            val binding = ViewNoViewBinding.inflate(LayoutInflater.from(parent.context))
            NoViewViewHolder(binding)
        }
    }

    override fun onMaterialCardItemClicked(contentId: Int, contentTypeCode: String?) {
        // Only schedule paths whose type is "slot" are passed to the dialog, together with the
        // path that was found.
        val slotList =  ArrayList(mSchedulePathList.filter { (it.type == "slot") })
        var schedulePath: SchedulePath? = null

        // Take the last matching schedule path
        for(i in mSchedulePathList.indices.reversed()){
            val s = mSchedulePathList[i]
            // A path matches only when its slot content has both the clicked id and the clicked
            // type code. For example, if indices 1 and 4 both match, index 4 is chosen.
            if(s.slot?.content?.id == contentId && s.slot?.content?.content_type?.code == contentTypeCode){
                schedulePath = s
                break
            }
        }

        // If no path matches, the !! throws a NullPointerException.
        val dialog = DialogContentDetailCustom(context, dataManager, mSchedulePath =schedulePath!!, mLearningPath, slotList)
        dialog.showDialog()
    }

    /**
     * Stores the given references directly and does not notify the adapter, so the caller must
     * trigger a refresh. The context must be an Activity, otherwise the cast throws a
     * ClassCastException.
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        mLearningPath: LearningPath,
        mSchedulePathList: ArrayList<SchedulePath>,
        mSlotList: List<Slot>,
        mMaterial: Material
    ) {
        this.context = context
        this.activity = context as Activity
        this.dataManager = dataManager
        this.mLearningPath = mLearningPath
        this.mSchedulePathList = mSchedulePathList
        this.mSlotList = mSlotList
        this.mMaterial = mMaterial
    }
}
