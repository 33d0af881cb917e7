/*
 * A result state holding a failure's throwable, printed as Error(throwable=...).
 */
package app.flow5

data class ErrorState(val throwable: Throwable) : ResultState() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
