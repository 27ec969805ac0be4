/*
 * Groups callback interfaces through which one component hands user actions, such as content
 * clicks, see-more links, enrolment, cancellation, playback control and tab or fragment changes,
 * to whoever implements them. The interfaces hold no state and none calls another; the implementer
 * decides what each callback does.
 */
package com.talsazo.hrd.util

import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest

object ListenerUtils {

    interface MultiContentListener{
        /**
         * Callers that omit the last two arguments pass isSchedule false and vdoType 1, so
         * implementers always receive concrete values for both.
         */
        fun onMultiTypeItemClicked(
            contentId: Int,
            contentType: ContentTypeLite,
            isSchedule: Boolean = false,
            vdoType: Int = 1
        )
    }

    interface MaterialPlayer {
        fun playMaterial()
        fun stopAndReleaseMaterial()
    }

    interface StartLearning {
        fun onStartLearning()
    }

    /**
     * Most callbacks take a title and a filter. The learning path one also carries
     * learningPathType, the classes program, content program and content provider ones take only a
     * title, and the news update one takes nothing.
     */
    interface HomeSeeMore {
        fun onCourseSeeMoreClicked(title: String, filter: String)
        fun onActivitySeeMoreClicked(title: String, filter: String)
        fun onPublicLearningSeeMoreClicked(title: String, filter: String)
        fun onLearningPathSeeMoreClicked(title: String, filter: String, learningPathType: Int)
        fun onClassesSeeMoreClicked(title: String, filter: String)
        fun onClassesProgramSeeMoreClicked(title: String)
        fun onLiveSeeMoreClicked(title: String, filter: String)
        fun onExamSeeMoreClicked(title: String, filter: String)
        fun onSurveySeeMoreClicked(title: String, filter: String)
        fun onLearningMaterialSeeMoreClicked(title: String, filter: String)
        fun onContentProgramSeeMoreClicked(title: String)
        fun onContentProviderSeeMoreCLicked(title: String)
        fun onCategorySeeMoreCLicked(title: String, filter: String)
        fun onInstructorSeeMoreCLicked(title: String, filter: String)
        fun onNewsUpdateSeeMoreClicked()
        fun onPlaylistSeeMoreClicked(title: String, filter: String)
    }

    interface Enroll {
        fun onEnrollButtonClicked()
    }

    interface CancelContentWithReason {
        fun onCancelClicked(contentConflictLogRequest: ContentConflictLogRequest)
    }

    interface LearningPathCardView {
        /**
         * contentTypeCode may be null, so implementers must handle a card whose type code is
         * missing.
         */
        fun onMaterialCardItemClicked(contentId: Int, contentTypeCode: String?)
    }

    interface LearningPathChangeTabView {
        fun onChangeSelectTab(type: Int)
    }

    interface ChangeFragment {
        fun onChange(type: Int)
    }

    interface ClassesCancel {
        fun onClassCancelClicked()
    }
}
