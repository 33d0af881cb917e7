/*
 * Serializable record, under serial name "secure", of optional login and ad identifiers, a
 * required cuid, a gender, an optional age and optional audience parameters. It has hand-written
 * equals, hashCode and toString over all six properties.
 */
package app.ads

import app.cache.evict.AudienceParamsSerializer
import app.enums.Gender
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The primary constructor is private, so outside code cannot set loginId. The audience map is
 * encoded by AudienceParamsSerializer, and because it is a var it can be assigned after
 * construction.
 */
@Serializable
@SerialName("secure")
class Secure private constructor(
    val loginId: String?,
    val adid: String?,
    val cuid: String,
    val gender: Gender,
    val age: Int?,

    @Serializable(with = AudienceParamsSerializer::class)
    var audienceParameters: Map<String, String?>? = null
) {
    /**
     * Always leaves loginId and audienceParameters null.
     */
    constructor(adid: String?, cuid: String, gender: Gender, age: Int?) : this(
        null,
        adid,
        cuid,
        gender,
        age
    )

    /**
     * Equality includes the mutable audienceParameters, so changing it after putting the object in
     * a hash-based set or map changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Secure) return false

        return loginId == other.loginId &&
                adid == other.adid &&
                cuid == other.cuid &&
                gender == other.gender &&
                age == other.age &&
                audienceParameters == other.audienceParameters
    }

    override fun hashCode(): Int {
        // Folds each property in with the usual 31 multiplier, and a null property adds 0.
        var result = loginId?.hashCode() ?: 0
        result = 31 * result + (adid?.hashCode() ?: 0)
        result = 31 * result + cuid.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (audienceParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Secure(loginId=$loginId, adid=$adid, cuid=$cuid, gender=$gender, age=$age, audienceParameters=$audienceParameters)"
    }
}
