package app.result

import comment.result.CommentResult

class Failure(@JvmField val cause: CommentResult) : Result<Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Failure) {
                // A null cause throws NullPointerException here and in hashCode.
                if (this.cause == other.cause) {
                    return true
                }
            }
        } else {
            return true
        }

        return false
    }

    // The hash depends only on cause, which matches equals.
    override fun hashCode(): Int = cause.hashCode() * 31

    // overrideMessage always prints as null.
    override fun toString(): String = "Failure(cause=" + cause + ", overrideMessage=" + null + ")"
}
