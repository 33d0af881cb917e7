package app.ads

/**
 * The linear-ad tracking events a VAST response can carry, by the value of the Tracking
 * element's event attribute. PROGRESS events also carry an offset.
 */
enum class TrackingEvent(val eventName: String) {
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    CLOSE("close"),
    SKIP("skip"),
    PROGRESS("progress"),
}
