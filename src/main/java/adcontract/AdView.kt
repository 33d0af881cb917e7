package adcontract

/**
 * An ad view that shows for a number of seconds: [count] is what is left, [onCountChanged] sets it
 * each second and [prepareAdData] runs the countdown.
 */
interface AdView {
    var count: Int

    suspend fun prepareAdData()

    fun onCountChanged(second: Int)
}
