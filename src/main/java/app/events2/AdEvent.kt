package app.events2

/**
 * The events that ad views post to their CreativeSession. The change events only ask the session
 * to look at the view again, so a batch keeps the last of them (DebouncedEvent); the others each
 * mark something that happened and are all handled (ImmediateEvent; a click is a ClickHandler, handled
 * before them).
 */
object AdEvent {
    @JvmField val VISIBILITY_CHANGED: Event2 = DebouncedEvent("VISIBILITY_CHANGED")
    @JvmField val STATE_CHANGED: Event2 = DebouncedEvent("STATE_CHANGED")
    @JvmField val TARGET_CHANGED: Event2 = DebouncedEvent("TARGET_CHANGED")
    @JvmField val PROGRESS: Event2 = DebouncedEvent("PROGRESS")

    @JvmField val DISPLAYED: Event2 = ImmediateEvent("DISPLAYED")
    @JvmField val CLICKED: Event2 = ClickHandler("CLICKED")
    @JvmField val PAUSE: Event2 = ImmediateEvent("PAUSE")
    @JvmField val COMPLETE: Event2 = ImmediateEvent("COMPLETE")
    @JvmField val VIDEO_END: Event2 = ImmediateEvent("VIDEO_END")
    @JvmField val DESTROY: Event2 = ImmediateEvent("DESTROY")
}
