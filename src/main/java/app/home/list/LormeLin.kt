package app.home.list

/**
 * productPrice is a String, so any formatting happens before construction.
 */
data class LormeLin(
    val productName: String,
    val productPrice: String,
) : ActivityEntryPoint
