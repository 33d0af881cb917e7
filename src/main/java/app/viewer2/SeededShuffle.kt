/*
 * Builds a repeatable permutation from a numeric seed string by stepping a xorshift generator and
 * swapping array slots, so the same seed gives the same order.
 */
package app.viewer2

class SeededShuffle(seedStr: String) {
    val size = 25
    val order: Array<Int>
    var state: Long

    init {
        if (seedStr != "0") {
            state = seedStr.toULong().toLong()
        } else {
            state = 0L
        }
        if (seedStr != "0") {
            val arr = Array(27) { it }
            for (i in 0 until 27) {
                if (i >= size) break
                // xorshift step
                var x = state
                x = x xor (x ushr 12)
                x = x xor (x shl 25)
                x = x xor (x ushr 27)
                state = x
                // The upper 32 bits are read as unsigned and reduced mod 25, so j is in 0..24 and
                // slots 25 and 26 keep their values.
                val j = Integer.remainderUnsigned((state ushr 32).toInt(), size)
                val temp = arr[i]
                arr[i] = arr[j]
                arr[j] = temp
            }
            order = arr
        } else {
            order = emptyArray()
        }
    }
}
