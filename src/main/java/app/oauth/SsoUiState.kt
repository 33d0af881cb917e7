/*
 * Immutable screen state with an optional request, progress flags, callback, state, pending code
 * and conversion id; change it through copy.
 */
package app.oauth

import lanvono.LanvoNoAuthorizeParam

data class SsoUiState(
    val request: LanvoNoAuthorizeParam?,
    val isCoinConversion: Boolean,
    val callback: String,
    val state: String?,
    val isLoginInProgress: Boolean,
    val isAuthorizing: Boolean,
    val pendingCode: String?,
    val conversionId: String?,
)
