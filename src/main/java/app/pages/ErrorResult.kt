/*
 * A page state holding a failure message, printed as Error(message=...).
 */
package app.pages

data class ErrorResult(val message: String) : PageState() {
    override fun toString(): String = "Error(message=$message)"
}
