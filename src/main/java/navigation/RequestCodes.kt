package navigation

/** Request codes of the screens a challenge screen opens for a result: the n-th code is n. */
object RequestCodes {
    fun codeOf(n: Int): Int = n
}
