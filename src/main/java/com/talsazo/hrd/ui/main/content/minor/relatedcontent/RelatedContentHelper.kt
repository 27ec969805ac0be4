/*
 * Picks, creates and fills RecyclerView view holders for related-content items whose kind is known
 * only from their JSON. getRelatedContentViewType reads the item's content_type code and maps it
 * to a view-type number. onCreateRelatedContentViewHolder turns that number into a holder, and
 * onBindRelatedContentViewHolder matches on the holder's class and rebuilds the item as the
 * matching model by writing it out with Gson and reading it back. A code, its view type and its
 * holder class form one chain, so adding a content kind means changing all three methods and the
 * constants together.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import constants.ContentCodeGroups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewNoViewBinding
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityListViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesListViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramListViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseListViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveListViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningListViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyListViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview.NoViewViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * Keeps no state; every method works only on its arguments.
 */
class RelatedContentHelper {
    // Reads the code of the item's "content_type" object.
    private fun getRelatedContentType(mRelatedItem: Any): String {
        // The anonymous subclass lets Gson see BaseContentType as the target type at runtime.
        val type = object : TypeToken<BaseContentType>(){}.type
        // Serializing with Gson first lets the item be of any class, for example a model or a map,
        // since only its JSON shape is read.
        val json = JSONObject(Gson().toJson(mRelatedItem))
        // Throws JSONException when content_type is absent or not a JSON object, so every related
        // item must carry it.
        val contentType = json.getJSONObject("content_type")
        // code!! throws NullPointerException when the object has no code, so such an item stops
        // here rather than reaching VH_NO_LAYOUT.
        return Gson().fromJson<BaseContentType>(contentType.toString(), type).code!!
    }

    /**
     * Maps the item's content type code to a view-type number; for example "exam.exam" returns
     * VH_EXAM, 93. Exact codes are tested first and the learning material group only after them,
     * so a code matched by an earlier string never reaches the group check.
     */
    fun getRelatedContentViewType(mRelatedItem: Any): Int {
        val contentCode = getRelatedContentType(mRelatedItem)
        // Classes items come under the event code, while event programs have their own code
        // further down.
        if (contentCode == "event.event")  return VH_CLASSES
        else if (contentCode == "survey.survey")  return VH_SURVEY
        else if (contentCode == "course.course")  return VH_COURSE
        else if (contentCode == "learning_path.learningpath")  return VH_LEARNINGPATH
        else if (contentCode == "exam.exam")  return VH_EXAM
        else if (contentCode == "activity.activity")  return VH_ACTIVITY
        else if (contentCode == "public_learning.publiclearning")  return VH_PUBLIC_LEARNING
        else if (contentCode == "event_program.eventprogram")  return VH_EVENT_PROGRAM
        else if (contentCode == "live.live")  return VH_LIVE
        else if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(contentCode))  return VH_LEARNING_MATERIAL
        // Reached by every code not listed above; onCreateRelatedContentViewHolder turns it into a
        // NoViewViewHolder through its else branch.
        return VH_NO_LAYOUT
    }

    /**
     * Expects a holder built by onCreateRelatedContentViewHolder for the same item, because the
     * model type is chosen from the holder's class and not from the item. Each branch serializes
     * the item and deserializes it as that holder's model. Holders of any other class are left
     * unbound.
     */
    fun onBindRelatedContentViewHolder(holder: RecyclerView.ViewHolder, mRelatedItem: Any) {
        when(holder) {
            is ClassesListViewHolder -> {
                holder.bind(Gson().fromJson<Classes>(Gson().toJson(mRelatedItem), object : TypeToken<Classes>() {}.type))
            }
            is SurveyListViewHolder -> {
                holder.bind(Gson().fromJson<Survey>(Gson().toJson(mRelatedItem), object : TypeToken<Survey>() {}.type))
            }
            is CourseListViewHolder -> {
                holder.bind(Gson().fromJson<Course>(Gson().toJson(mRelatedItem), object : TypeToken<Course>() {}.type))
            }
            is LearningPathListViewHolder -> {
                holder.bind(Gson().fromJson<LearningPath>(Gson().toJson(mRelatedItem), object : TypeToken<LearningPath>() {}.type))
            }
            is ExamListViewHolder -> {
                holder.bind(Gson().fromJson<Exam>(Gson().toJson(mRelatedItem), object : TypeToken<Exam>() {}.type))
            }
            is ActivityListViewHolder -> {
                holder.bind(Gson().fromJson<Activity>(Gson().toJson(mRelatedItem), object : TypeToken<Activity>() {}.type))
            }
            is PublicLearningListViewHolder -> {
                holder.bind(Gson().fromJson<PublicLearning>(Gson().toJson(mRelatedItem), object : TypeToken<PublicLearning>() {}.type))
            }
            is ClassesProgramListViewHolder -> {
                // Event program holders bind the same Classes model as ClassesListViewHolder.
                holder.bind(Gson().fromJson<Classes>(Gson().toJson(mRelatedItem), object : TypeToken<Classes>() {}.type))
            }
            is LiveListViewHolder -> {
                holder.bind(Gson().fromJson<Live>(Gson().toJson(mRelatedItem), object : TypeToken<Live>() {}.type))
            }
            is LearningMaterialListViewHolder -> {
                holder.bind(Gson().fromJson<LearningMaterial>(Gson().toJson(mRelatedItem), object : TypeToken<LearningMaterial>() {}.type))
            }
            is NoViewViewHolder -> {
                // The placeholder holder takes no data, so the item is not read.
                holder.bind()
            }
        }
    }

    /**
     * Builds the holder for a view type from getRelatedContentViewType; each known type calls its
     * holder's from factory with the same data manager and listener, so every holder receives the
     * same listener.
     */
    fun onCreateRelatedContentViewHolder(mDataManager: DataManager, parent: ViewGroup, viewType: Int, multiContentListener: ListenerUtils.MultiContentListener): RecyclerView.ViewHolder {
        when(viewType) {
            VH_CLASSES -> {
                return ClassesListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_SURVEY -> {
                return SurveyListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_COURSE -> {
                return CourseListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_LEARNINGPATH -> {
                return LearningPathListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_EXAM -> {
                return ExamListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_ACTIVITY -> {
                return ActivityListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_PUBLIC_LEARNING -> {
                return PublicLearningListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_EVENT_PROGRAM -> {
                // Event programs get their own holder class even though they bind Classes data.
                return ClassesProgramListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_LIVE -> {
                return LiveListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_LEARNING_MATERIAL -> {
                return LearningMaterialListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            else -> {
                // Any unknown type, including VH_NO_LAYOUT, lands here; the binding is inflated
                // without the parent view, so it is not attached to it.
                val binding = ViewNoViewBinding.inflate(LayoutInflater.from(parent.context))
                return NoViewViewHolder(binding)
            }
        }
    }

    /**
     * View-type numbers 89 to 99, one per holder kind; they must stay distinct from each other and
     * from any other view types in the same adapter, because RecyclerView pools holders by view
     * type.
     */
    companion object {
        const val VH_CLASSES = 89
        const val VH_SURVEY = 90
        const val VH_COURSE = 91
        const val VH_LEARNINGPATH = 92
        const val VH_EXAM = 93
        const val VH_ACTIVITY = 94
        const val VH_PUBLIC_LEARNING = 95
        const val VH_EVENT_PROGRAM = 96
        const val VH_LIVE = 97
        const val VH_LEARNING_MATERIAL = 98
        const val VH_NO_LAYOUT = 99
    }
}
