package lanvono

/**
 * userId is a Long here, unlike the String userId in LanvoNoAuthorizeParam.
 */
data class LanvoNoAgreementParam(
    val userId: Long,
    val targetClientId: String,
    val agreementType: EntryType
)
