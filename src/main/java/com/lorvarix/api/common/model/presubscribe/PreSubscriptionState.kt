/*
 * Pre-subscription states, each holding a string value identical to its constant name.
 */
package com.lorvarix.api.common.model.presubscribe

enum class PreSubscriptionState(val value: String) {
    READY("READY"),
    STARTED("STARTED"),
    ENDED("ENDED"),
    INTERRUPTED("INTERRUPTED"),
    PRESENTED("PRESENTED"),
    CLOSED("CLOSED")
}
