/*
 * Feeds a RecyclerView with mixed search results that arrive as untyped objects, and picks a row
 * layout for each from the code inside its "content_type" JSON object. Position 0 is always a
 * header showing a total count, so each list index is the adapter position minus one, and a null
 * element becomes a progress row. getItemViewType reads each element's code through
 * getContentType, onCreateViewHolder maps that view type to a holder, and onBindViewHolder reads
 * the code again through setSearchItem, which rebuilds the element as a typed model with a Gson
 * round trip. setAdapter and setClickListener have to run before the first holder is created,
 * because both fill lateinit fields that holder creation reads.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import constants.ContentCodeGroups
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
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
import org.json.JSONObject

/**
 * Holders are built per view type, so an element whose code is not recognised still takes up a
 * row, drawn by NoViewViewHolder.
 */
class SearchItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A null entry marks the loading (progress) row
    private lateinit var mSearchList: ArrayList<Any?>
    /**
     * Passed to the header and every content holder, but not to the progress or no-view holders;
     * it is set only by setAdapter.
     */
    private lateinit var mDataManager: DataManager


    // Item count including the leading total header row
    private var size = 0

    /**
     * Count shown in the header row; it is set only by setAdapter, so addAll leaves the earlier
     * value in place.
     */
    private var total = 0
    /**
     * Overwritten on every getContentType call, so it only ever holds the content type of the
     * element parsed last.
     */
    private lateinit var mBaseContentType: BaseContentType
    /**
     * Given to each content holder when it is created; it is set by setClickListener, and reading
     * it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * Replaces the list and updates size to match, keeping the extra total header row.
     */
    fun addAll(mSearchList: ArrayList<Any?>) {

        // Unlike setAdapter, this calls notifyDataSetChanged, so the new list is drawn at once;
        // the header total is not touched.
        this.mSearchList = mSearchList
        // For example, a list of [a, b, null] gives size 4: position 0 is the header, positions 1
        // and 2 show a and b, and position 3 is the progress row.
        this.size = mSearchList.size + 1
        notifyDataSetChanged()
    }

    /**
     * Serializes the element with Gson, takes its nested content_type object and parses that into
     * BaseContentType to return its code. getJSONObject throws JSONException when the key is
     * missing or is not an object, and code!! throws when the parsed code is null, so every
     * non-null element must carry a content_type that has a code.
     */
    fun getContentType(mSearch: Any): String {


        // The closure's type is the Gson target type used to parse the content_type object below.
        val type = SearchItemAdapterGetContentTypeContentTypeClosure().type

        val jObj = JSONObject(Gson().toJson(mSearch))
        val jObjContentType = jObj.getJSONObject("content_type")
        mBaseContentType = Gson().fromJson(jObjContentType.toString(), type)

        return mBaseContentType.code!!

    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Position 0 is checked first, so the header shows even for an empty list; an empty list gives
     * size 1 and only the header row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VH_TOTAL
        } else if (mSearchList[position - 1] == null) {
            VH_PROG
        } else {
            // The code is parsed again on every call because nothing is cached per element; the
            // matches are exact string comparisons, so a code in a different case falls through to
            // the learning material group check and then to VH_NO_LAYOUT.
            val contentType = getContentType(mSearchList[position - 1]!!)
            when {
                contentType == "event.event" -> {
                    VH_CLASSES
                }
                contentType == "survey.survey" -> {
                    VH_SURVEY
                }
                contentType == "course.course" -> {
                    VH_COURSE
                }
                contentType == "learning_path.learningpath" -> {
                    VH_LEARNINGPATH
                }
                contentType == "exam.exam" -> {
                    VH_EXAM
                }
                contentType == "activity.activity" -> {
                    VH_ACTIVITY
                }
                contentType == "public_learning.publiclearning" -> {
                    VH_PUBLIC_LEARNING
                }
                contentType == "event_program.eventprogram" -> {
                    VH_EVENT_PROGRAM
                }
                contentType == "live.live" -> {
                    VH_LIVE
                }
                // Learning material covers a group of codes, and this check runs only after the
                // nine exact codes above have failed.
                ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(
                    contentType
                ) -> {
                    VH_LEARNING_MATERIAL
                }
                else -> {
                    // Unrecognised codes still get a row, so list indexes and adapter positions
                    // stay one apart.
                    VH_NO_LAYOUT

                }
            }

        }
    }

    /**
     * Dispatches on the holder class rather than on the view type; each content branch rebuilds
     * the element through setSearchItem and casts it to the model its holder expects.
     * BaseProgressViewHolder has no branch, so progress rows are left as they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseTotalViewHolder -> {
                holder.bind(total)
            }
            is NoViewViewHolder -> {
                holder.bind()
            }
            is ClassesListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Classes)
            }
            is SurveyListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Survey)
            }
            is CourseListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Course)
            }
            is LearningPathListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as LearningPath)
            }
            is ExamListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Exam)
            }
            is ActivityListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Activity)
            }
            is PublicLearningListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as PublicLearning)
            }
            is ClassesProgramListViewHolder -> {
                // Event programs are parsed through their own Gson type in setSearchItem but are
                // bound as Classes, the same model used for event.event rows.
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Classes)
            }
            is LiveListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as Live)
            }
            is LearningMaterialListViewHolder -> {
                holder.bind(setSearchItem(mSearchList[position - 1]!!) as LearningMaterial)
            }
        }
    }

    /**
     * The header holder gets only the parent and the data manager, and the progress holder only
     * the parent; every content holder also gets the shared multiContentListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> {
                BaseTotalViewHolder.from(parent, mDataManager)
            }
            VH_PROG -> {
                BaseProgressViewHolder.from(parent)
            }
            VH_CLASSES -> {
                ClassesListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_LIVE -> {
                LiveListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_LEARNING_MATERIAL -> {
                LearningMaterialListViewHolder.from(
                    parent,
                    mDataManager,
                    multiContentListener = multiContentListener
                )
            }
            VH_EVENT_PROGRAM -> {
                ClassesProgramListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_SURVEY -> {
                SurveyListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_COURSE -> {
                CourseListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_LEARNINGPATH -> {
                LearningPathListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_EXAM -> {
                ExamListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_ACTIVITY -> {
                ActivityListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }
            VH_PUBLIC_LEARNING -> {
                PublicLearningListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            }

            VH_NO_LAYOUT -> {
                // Inflated without a parent, so the binding root does not take layout params from
                // the RecyclerView.
                val noView =
                    ViewNoViewBinding.inflate(LayoutInflater.from(parent.context))
                return NoViewViewHolder(noView)

            }
            else -> {
                // Any view type outside the constants falls back to a progress row.
                BaseProgressViewHolder.from(parent)
            }
        }

    }

    /**
     * Stores the data manager, list and total and sizes the adapter, but does not call
     * notifyDataSetChanged, so a call made after the adapter is attached is not drawn until
     * something triggers a refresh.
     */
    fun setAdapter(mDataManager: DataManager, mSearchList: ArrayList<Any?>, total: Int) {
        this.mDataManager = mDataManager
        this.mSearchList = mSearchList
        this.total = total
        this.size = mSearchList.size + 1

    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; each one must
     * be distinct for the mapping to hold.
     */
    companion object {
        const val VH_TOTAL = 0
        const val VH_CLASSES = 1
        const val VH_SURVEY = 2
        const val VH_COURSE = 3
        const val VH_LEARNINGPATH = 4
        const val VH_EXAM = 5
        const val VH_ACTIVITY = 6
        const val VH_PUBLIC_LEARNING = 7
        const val VH_EVENT_PROGRAM = 8
        const val VH_LIVE = 9
        const val VH_NO_LAYOUT = 10
        const val VH_PROG = 11
        const val VH_LEARNING_MATERIAL = 12



    }


    /**
     * Must be called before the first content holder is created, because onCreateViewHolder reads
     * the listener for each one.
     */
    fun setClickListener(multiContentListener: ListenerUtils.MultiContentListener) {
        this.multiContentListener = multiContentListener
    }


    /**
     * Turns an untyped element into the model for its content code: it serializes the element with
     * Gson and parses the JSON back into the type that each branch's closure supplies. It returns
     * null when the code matches no branch; onBindViewHolder calls it only for content holders,
     * whose view types come from matched codes.
     */
    fun setSearchItem(mSearch: Any): Any? {
        var parcelable: Parcelable? = null
        val mContentType = getContentType(mSearch)

        if (mContentType == "event.event") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure().type
            // The JSONObject step only re-serializes the same JSON text before it is parsed again
            // with the target type.
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)

        } else if (mContentType == "survey.survey") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure2().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "course.course") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure3().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "learning_path.learningpath") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure4().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "exam.exam") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure5().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "activity.activity") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure6().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "public_learning.publiclearning") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure7().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "event_program.eventprogram") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure8().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        } else if (mContentType == "live.live") {
            val type = SearchItemAdapterSetSearchItemListTypeClosure9().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)

        } else if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(mContentType)) {
            val type = SearchItemAdapterSetSearchItemListTypeClosure10().type
            val jObj = JSONObject(Gson().toJson(mSearch))
            parcelable = Gson().fromJson(jObj.toString(), type)
        }

        // Null is returned when no branch matched the content code.
        return parcelable


    }


}
