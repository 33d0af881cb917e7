package app.result

/**
 * Outcome of a call: [Success] with its value or [Failure] with the mapped cause.
 */
sealed class Result<out T>
