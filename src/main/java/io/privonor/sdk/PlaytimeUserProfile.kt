package io.privonor.sdk

import java.util.Date

/** Profile data of the user passed with the options; the birthday may be unknown. */
data class PlaytimeUserProfile(
    val gender: PlaytimeGender,
    val birthday: Date?,
)
