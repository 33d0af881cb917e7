package app.result

/**
 * Successful outcome holding [value].
 */
data class Success<out T>(@JvmField val value: T) : Result<T>()
