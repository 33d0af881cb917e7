package app.error

import comment.result.CommentResult

/**
 * Represents an error result containing a [CommentResult] error.
 * @param error The underlying error result describing the error details.
 */
data class ErrorResult(val error: CommentResult) : PurchaseResult() {
    /**
     * Replaces the data-class default, so the printed label differs from the property name.
     */
    override fun toString(): String = "Error(lorvarixError=$error)"
}
