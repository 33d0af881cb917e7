package io.privonor.foundation

object StringBuilders {
    /**
     * Builds a string from [value] using a [StringBuilder] with the initial capacity [capacity].
     */
    fun concatWith(
        value: String,
        capacity: Int,
        expressionName: String,
    ): String {
        // capacity only presizes the buffer. The result always equals value.
        val result = StringBuilder(capacity).append(value).toString()
        return result
    }
}
