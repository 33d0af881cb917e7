package app.home.section

import common.LoadState

/**
 * Any payload, null included; as a data class, equality compares data.
 */
data class Success(val data: Any?) : LoadState()
