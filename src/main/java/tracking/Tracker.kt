package tracking

/** An analytics tracker of the pre-subscription event (kind 7); the screen only creates it. */
class Tracker(val kind: Int)
