package com.talsazo.hrd.util.event

/**
 * EventBus event carrying the text of a failed request: an error body or a stack trace.
 */
class ThrowableEvent(val message: String)
