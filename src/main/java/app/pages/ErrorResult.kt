package app.pages

/**
 * toString shows only the message, as "Error(message=...)".
 */
data class ErrorResult(val message: String) : ActivityResultCallback2() {
    override fun toString(): String = "Error(message=$message)"
}
