package app.offerwall2

import com.milavia.sdk.core.MilaviaSdkUser

/** User-identity values paired with the SDK hash they were applied with. */
internal data class AppliedIdentity(
    val sdkHash: String,
    val userId: String?,
    val gender: MilaviaSdkUser.Gender?,
    val birthYear: Int?,
)
