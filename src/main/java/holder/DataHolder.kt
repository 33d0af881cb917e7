package holder

/** The analytics screen type (7: the challenge lists) a challenge screen keeps. */
class DataHolder(val screenType: Int)
