/*
 * ResultState case that carries the Throwable behind a failed result.
 */
package result.state

data class Error(val cause: Throwable): ResultState()
