package io.privonor.sdk

/** Gender of a user profile; UNKNOWN when the user gave none. */
enum class PlaytimeGender {
    MALE,
    FEMALE,
    UNKNOWN,
}
