/*
 * kotlinx.serialization model whose SerialName annotations map the snake_case keys ad_network_key
 * and unit_ids onto camelCase properties.
 */
package com.obleria.sdk.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObleRiaPartnerUnit(
    @SerialName("ad_network_key")
    val adNetworkKey: String,
    val priority: Int,
    @SerialName("unit_ids")
    val unitIds: Map<String, String>,
)
