/*
 * Wraps a Throwable as an ErrorType whose equality and hash follow the wrapped throwable, so two
 * Failures match only when their throwables are equal. Its string form is labelled Unknown.
 */
package app.util3

import app.error.ErrorType

class Failure(val throwable: Throwable) : ErrorType() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failure) return false
        if (throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Unknown(throwable=$throwable)"
    }
}
