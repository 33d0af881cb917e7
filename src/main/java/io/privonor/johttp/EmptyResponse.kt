package io.privonor.johttp

import com.squareup.moshi.JsonClass

/**
 * The body type of a call whose response carries nothing of use; any JSON object reads as one.
 */
@JsonClass(generateAdapter = true)
class EmptyResponse
