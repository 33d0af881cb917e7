// Stand-in for the Milavia offerwall SDK (com.milavia.sdk), which no registry serves: the user handed to login
// (the builder sets only custom properties; gender and birth year stay unset).
package com.milavia.sdk.core

class MilaviaSdkUser private constructor(
    val userId: String,
    val gender: Gender?,
    val birthYear: Int?,
    val customProperties: Map<String, Any?>,
) {
    enum class Gender(val value: String) { MALE("male"), FEMALE("female") }

    class Builder(private val userId: String) {
        private val customProperties = LinkedHashMap<String, Any?>()

        fun setCustomProperty(key: String, value: Any?) = apply { customProperties[key] = value }

        fun build() = MilaviaSdkUser(userId, null, null, customProperties.toMap())
    }
}
