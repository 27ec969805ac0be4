package com.talsazo.hrd.custom.SegmentedBar

/**
 * One part of the segmented bar: idle (not reached), animating (filling, by progressPercentage) or
 * animated (full).
 */
class Segment {
    var animationState: AnimationState = AnimationState.IDLE

    // Share of the segment already filled while animating, from 0 to 1.
    var progressPercentage: Float = 0f

    enum class AnimationState {
        IDLE,
        ANIMATING,
        ANIMATED
    }
}
