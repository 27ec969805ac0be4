/*
 * Turns a user's playlist role groups, the playlist type and item flags into lists of string keys
 * for menus, tabs and card labels, and builds localized bullet text through DataManager.getDict.
 * The role codes "owner", "admin", "content manager" and "recommender" drive most branches, and
 * getRoleDict and getGroupListFormDict convert between those codes and their dictionary labels in
 * both directions. setAddToPlaylistButtonList sets a button's look and click behavior and reports
 * taps through the nested AddContentToPlaylist callback. startLearningPlaylistActivity sends a
 * content type code to the matching detail screen opened in playlist mode. The object keeps no
 * state of its own.
 */
package com.talsazo.hrd.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.helper.bold
import com.talsazo.hrd.helper.spannable
import com.talsazo.hrd.helper.underline
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity

import constants.ContentCodeGroups

object LearningPlaylistUtils {
    /**
     * Playlist type 1 always yields ["add_content"] whatever the groups. Otherwise the owner check
     * runs first: owner as the only group gives "ask_to_add_content", and owner plus any other
     * group gives "add_content". Without owner, admin or content manager gives both keys,
     * recommender alone gives "recommend", and an empty or unrecognized group list gives an empty
     * list. For example, [owner, recommender] with type 0 gives ["add_content"].
     */
    fun getAddContentMenuList(groupList: ArrayList<PlaylistGroup>, playlistType: Int): ArrayList<String>{
        val menuList: ArrayList<String> = arrayListOf()
        if (playlistType == 1){
            menuList.add("add_content")
        } else {
            if (groupList.any({it.code == "owner"})){
                if (groupList.size == 1){
                    menuList.add("ask_to_add_content")
                }else {
                    menuList.add("add_content")
                }
            } else {
                if (groupList.any({ it.code == "admin" || it.code == "content manager"})){
                    menuList.addAll(arrayListOf("add_content", "recommend"))
                } else if (groupList.any({it.code == "recommender"})){
                    menuList.add("recommend")
                }
            }
        }

        return menuList
    }

    /**
     * Permission is checked before display, so a null or false permission gives "no_permission"
     * whatever isDisplay holds. Null is returned only when both flags are true.
     */
    fun getCardTextPermission(isPermission: Boolean?, isDisplay: Boolean?): String?{
        if (isPermission != true){
            return "no_permission"
        } else {
            if (isDisplay != true){
                return "unavailable"
            } else {
                return null
            }
        }
    }

    /**
     * The result is an underlined bold heading wrapped in newlines, followed by four bulleted
     * dictionary lines.
     */
    fun getConfirmChangeToPublicSpannable(context: Context, dataManager: DataManager): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        builder.append(spannable {
            underline(spannable {
                bold(java.lang.String.format("\n%s\n", dataManager.getDict("change_after_confirm")))
            })
        })

        val dataText: ArrayList<String> = arrayListOf("only_creator_can_edit", "collaborator_removed", "playlist_owner_will_be_only_learner", "contents_will_be_removed")

        for (i in dataText.indices){
            val data = dataText[i]
            val text = dataManager.getDict(data)
            val dataBullet = SpannableString(text)

            // The BulletSpan constructor that takes a color and a radius exists only from API 28.
            // Older versions keep the 24 px gap but use the default bullet color and size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                dataBullet.setSpan(BulletSpan(24, ContextCompat.getColor(context, R.color.black), 8), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                dataBullet.setSpan(BulletSpan(24), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.append(dataBullet)
            // A newline goes only between items, so the text ends without a trailing newline.
            if (i+1 < dataText.size){
                builder.append("\n")
            }

        }

        return builder
    }

    /**
     * Recommended content only offers "remove_recommend", whatever the groups. Admins get either
     * the two removable actions or only "cancel_unremovable". Non-admins always get
     * "remove_from_playlist", even when isRemovable is false.
     */
    fun getDashboardContentMenuList(groupList: ArrayList<PlaylistGroup>, isRemovable: Boolean, isRecommend: Boolean): ArrayList<String>{
        return if (isRecommend) {
            arrayListOf("remove_recommend")
        } else {
            if (groupList.any({ it.code == "admin" })) {
                if (isRemovable) {
                    arrayListOf("change_to_unremovable", "remove_from_playlist")
                } else {
                    arrayListOf("cancel_unremovable")
                }
            } else {
                arrayListOf("remove_from_playlist")
            }
        }
    }

    /**
     * This is the reverse of getRoleDict. The label is compared with each dictionary value in
     * order and the first match wins. Text that matches none of them is returned unchanged.
     */
    fun getGroupListFormDict(roleDict: String, dataManager: DataManager): String{
        return when (roleDict){
            dataManager.getDict("playlist_owner") -> {
                "owner"
            }
            dataManager.getDict("playlist_admin") -> {
                "admin"
            }
            dataManager.getDict("content_manager") -> {
                "content manager"
            }
            dataManager.getDict("recommender") -> {
                "recommender"
            }
            else -> {
                roleDict
            }
        }
    }

    /**
     * True only when the list holds exactly one group and that group is owner. This is the same
     * test that getAddContentMenuList and getTabList make inline.
     */
    fun getIsJustOwner(groupList : ArrayList<PlaylistGroup>):Boolean{
        return groupList.any({it.code == "owner"}) && groupList.size == 1
    }

    /**
     * Each role code maps to a fixed list of dictionary keys, and any other code maps to the
     * single key "on info.". Each resolved text is bulleted and joined the same way as in
     * getConfirmChangeToPublicSpannable.
     */
    fun getRoleCanDoList(roleCode: String, context: Context, dataManager: DataManager): SpannableStringBuilder {
        val roleCanDoList = when (roleCode){
            "owner" -> {
                arrayListOf("ask_to_add_content", "accept_decline_recommend")
            }
            "admin" -> {
                arrayListOf("add_content", "remove_content", "recommend_content", "approve_reject_ask_to_add", "set_unremovable_content", "edit_playlist_info", "share_to_collaborate", "change_public",  "delete_playlist")
            }
            "content manager" -> {
                arrayListOf("add_content", "remove_content", "recommend_content", "approve_reject_ask_to_add", "edit_playlist_info")
            }
            "recommender" -> {
                arrayListOf("recommend_content")
            }
            else -> {
                arrayListOf("on info.")
            }
        }

        val builder = SpannableStringBuilder()

        for (i in roleCanDoList.indices){
            val data = roleCanDoList[i]
            val text = dataManager.getDict(data)
            val dataBullet = SpannableString(text)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                dataBullet.setSpan(BulletSpan(24, ContextCompat.getColor(context, R.color.black), 8), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                dataBullet.setSpan(BulletSpan(24), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.append(dataBullet)
            if (i+1 < roleCanDoList.size){
                builder.append("\n")
            }

        }

        return builder
    }

    /**
     * A known code becomes its localized label and an unknown code is returned as it is. Feeding a
     * known role's label back through getGroupListFormDict therefore gives the original code.
     */
    fun getRoleDict(roleCode: String, dataManager: DataManager): String{
        return when (roleCode){
            "owner" -> {
                dataManager.getDict("playlist_owner")
            }
            "admin" -> {
                dataManager.getDict("playlist_admin")
            }
            "content manager" -> {
                dataManager.getDict("content_manager")
            }
            "recommender" -> {
                dataManager.getDict("recommender")
            }
            else -> {
                roleCode
            }
        }
    }

    /**
     * "curriculum" always comes first. Because the owner branch takes precedence, [owner, admin]
     * gives ["curriculum", "recommend"] and never "request_approval". [owner] alone gives
     * ["curriculum", "recommend", "ask_to_add"].
     */
    fun getTabList(groupList : ArrayList<PlaylistGroup>): ArrayList<String>{
        var tabMenuList = arrayListOf("curriculum")
        if (groupList.any({it.code == "owner"})) {
            if (groupList.size == 1) {
                tabMenuList.addAll(arrayListOf("recommend", "ask_to_add"))
            } else {
                tabMenuList.add("recommend")
            }
        } else if (groupList.any({it.code == "admin" || it.code == "content manager"})) {
            tabMenuList.add("request_approval")
        }

        return tabMenuList
    }

    /**
     * A public playlist only offers removal. For other playlists, admin and content manager
     * options count only when the owner group is also present, so [admin] alone gives
     * ["add_to_playlist"]. "add_to_playlist" ends every non-public list. For example, [owner,
     * admin] with isRemovable false gives ["cancel_unremovable", "add_to_playlist"].
     */
    fun getUserContentMenuList(groupList: ArrayList<PlaylistGroup>, isRemovable: Boolean, isPublicPlaylist: Boolean): ArrayList<String>{
        return if (isPublicPlaylist) {
            arrayListOf("remove_from_playlist")
        } else {
            if (groupList.any({ it.code == "owner" })) {
                if (groupList.any({it.code == "admin"})) {
                    if (isRemovable) {
                        arrayListOf("change_to_unremovable", "remove_from_playlist", "add_to_playlist")
                    } else {
                        arrayListOf("cancel_unremovable", "add_to_playlist")
                    }
                } else if (groupList.any({it.code == "content manager"})) {
                    if (isRemovable) {
                        arrayListOf("remove_from_playlist", "add_to_playlist")
                    } else {
                        arrayListOf("add_to_playlist")
                    }
                } else {
                    arrayListOf("add_to_playlist")
                }
            } else {
                arrayListOf("add_to_playlist")
            }
        }
    }

    /**
     * Only playlist type 0 limits clicks to owners; a null type or any other type is clickable.
     */
    fun isItemPlaylistClickable(isOwner: Boolean, playlistType: Int?): Boolean{
        return playlistType == null || playlistType != 0 || isOwner
    }

    /**
     * Requires type 1 and a creator id equal to userId. A null creator id never equals the
     * non-null userId.
     */
    fun isPublicPlaylistCreator(playlistType: Int?, creatorAccountId: Int?, userId: Int): Boolean{
        if (playlistType != null && playlistType == 1 && creatorAccountId == userId){
            return true
        }else{
            return false
        }
    }

    /**
     * When either id is null the view is left as it is, with no change to its visibility, look or
     * listener.
     */
    fun setAddToPlaylistButtonList(mDataManager: DataManager, btnAddNewPlaylist: LinearLayout, isAdded: Boolean?, contentId : Int?, contentTypeId : Int?, position: Int, listener : AddContentToPlaylist?) {
        val tvAdd: TextViewCustom = btnAddNewPlaylist.findViewById(R.id.tv_BtnAddNewPlaylist)
        val icAdd: ImageView = btnAddNewPlaylist.findViewById(R.id.ic_BtnAddNewPlaylist)

        if (contentId != null && contentTypeId != null){
            btnAddNewPlaylist.visibility = View.VISIBLE

            if (isAdded == true){
                // This removes any listener set by an earlier binding of the same view, so tapping
                // an item that is already added does nothing.
                btnAddNewPlaylist.setOnClickListener(null)
                btnAddNewPlaylist.setBackgroundTintListExt(R.color.gray)
                tvAdd.text = mDataManager.getDict("added")
                icAdd.setImageResource(R.drawable.ic_check_black)
            } else {
                btnAddNewPlaylist.setBackgroundTintListExt(mDataManager.primaryColor)
                tvAdd.text = mDataManager.getDict("add")
                icAdd.setImageResource(R.drawable.ic_v2_add)

                // On a tap the listener removes itself and switches the button to the added look
                // before notifying. A second tap therefore cannot report again, and the look stays
                // changed even when listener is null.
                btnAddNewPlaylist.setOnClickListener {
                    it.setOnClickListener(null)
                    btnAddNewPlaylist.setBackgroundTintListExt(R.color.gray)
                    tvAdd.text = mDataManager.getDict("added")
                    icAdd.setImageResource(R.drawable.ic_check_black)

                    // contentTypeId and contentId are smart-cast to non-null here by the check
                    // above. position is passed as received, so the interface default is not used.
                    listener?.onAddToPlaylistClicked(contentTypeId, contentId, position)
                }
            }

        }
    }

    /**
     * The content type code picks a screen, and a code that no branch matches opens nothing.
     * learningPathType falls back to 0 and vdoType falls back to 1 when they are null.
     */
    fun startLearningPlaylistActivity(activity: Activity, contentId: Int, playlistId: Int, playlistContentId: Int, contentTypeCode: String, isSelectedFromClassProgramInPlaylist: Boolean, learningPathType: Int? = null, vdoType: Int? = null) {
        when (contentTypeCode) {
            "course.course",
            "course.coniclex" -> {
                CourseDetailActivity.startActivityInPlaylist(activity, contentId, playlistId, playlistContentId)
            }
            "event.event",
            "event.session" -> {
                // Both event codes open the class screen with "event.event"; the session code
                // itself is not passed on.
                ClassesDetailActivity.startActivityInPlaylist(activity, contentId, "event.event", playlistId, playlistContentId, isSelectedFromClassProgramInPlaylist)
            }
            "live.live" -> {
                LiveDetailActivity.startActivityInPlaylist(activity, contentId, playlistId, playlistContentId)
            }
            "exam.exam" -> {
                ExamDetailActivity.startActivityInPlaylist(activity, contentId, "exam.exam", playlistId, playlistContentId)
            }
            "learning_path.learningpath" -> {
                LearningPathScheduleDetailActivity.startActivityInPlaylist(activity, contentId, learningPathType?:0, playlistId, playlistContentId)
            }
            "activity.activity" -> {
                ActivityDetailActivity.startActivityInPlaylist(activity, contentId, playlistId, playlistContentId)
            }
            "survey.survey" -> {
                SurveyDetailActivity.startActivityInPlaylist(activity, contentId, "survey.survey", playlistId, playlistContentId)
            }
            in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                LearningMaterialDetailActivity.startActivityInPlaylist(activity, contentId, contentTypeCode, vdoType?:1, playlistId, playlistContentId)
            }
            "material.article" -> {
                LearningMaterialArticleDetailActivity.startActivityInPlaylist(activity, contentId, playlistId, playlistContentId)
            }
            "public_learning.publiclearning" -> {
                PublicLearningActivity.startActivityInPlaylist(activity, contentId, playlistId, playlistContentId)
            }
        }
    }

    /**
     * True when the playlist type is 0 or playlistOwnerId is nonzero. Otherwise the followType
     * decides. For example, type 1 with owner id 0 and a followType not in FOLLOWING_TYPE gives
     * false.
     */
    fun isShowPlaylistProgress(playlistDetail: Playlist, playlistOwnerId: Int): Boolean {
        return if (playlistDetail.playlistType == 0 || playlistOwnerId != 0) {
            true
        } else if (ContentCodeGroups.FOLLOWING_TYPE.contains(playlistDetail.followType)) {
            true
        } else {
            false
        }
    }

    /**
     * Callback that setAddToPlaylistButtonList invokes once per tap on a not-yet-added button,
     * with the ids and the adapter position it was given.
     */
    interface AddContentToPlaylist{
        fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int = 0)
    }
}
