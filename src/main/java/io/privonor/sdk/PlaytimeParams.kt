package io.privonor.sdk

/**
 * User-acquisition parameters passed with Playtime requests. Built with [Builder]; a field left
 * unset stays null.
 */
class PlaytimeParams private constructor(
    @JvmField val uaNetwork: String?,
    @JvmField val uaChannel: String?,
    @JvmField val uaSubPublisherCleartext: String?,
    @JvmField val uaSubPublisherEncrypted: String?,
    @JvmField val placement: String?,
    @JvmField val promotionTag: String?,
) {

    /** True when no field is set. */
    fun isEmpty(): Boolean =
        uaNetwork == null && uaChannel == null && uaSubPublisherCleartext == null &&
            uaSubPublisherEncrypted == null && placement == null && promotionTag == null

    override fun toString(): String =
        "PlaytimeParams(uaNetwork=$uaNetwork, uaChannel=$uaChannel, " +
            "uaSubPublisherCleartext=$uaSubPublisherCleartext, uaSubPublisherEncrypted=$uaSubPublisherEncrypted, " +
            "placement=$placement, promotionTag=$promotionTag)"

    class Builder {
        private var uaNetwork: String? = null
        private var uaChannel: String? = null
        private var uaSubPublisherCleartext: String? = null
        private var uaSubPublisherEncrypted: String? = null
        private var placement: String? = null
        private var promotionTag: String? = null

        fun setUaNetwork(uaNetwork: String?): Builder = apply { this.uaNetwork = uaNetwork }

        fun setUaChannel(uaChannel: String?): Builder = apply { this.uaChannel = uaChannel }

        fun setUaSubPublisherCleartext(value: String?): Builder = apply { this.uaSubPublisherCleartext = value }

        fun setUaSubPublisherEncrypted(value: String?): Builder = apply { this.uaSubPublisherEncrypted = value }

        fun setPlacement(placement: String?): Builder = apply { this.placement = placement }

        fun setPromotionTag(promotionTag: String?): Builder = apply { this.promotionTag = promotionTag }

        fun build(): PlaytimeParams = PlaytimeParams(
            uaNetwork,
            uaChannel,
            uaSubPublisherCleartext,
            uaSubPublisherEncrypted,
            placement,
            promotionTag,
        )
    }
}
