@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ttest

fun throwIfFailureT(result: Any?) {
    if (result is Result.Failure) {
        throw result.exception
    }
}

fun buf(): kotlin.collections.builders.ListBuilder<String> = kotlin.collections.builders.ListBuilder<String>(10)
