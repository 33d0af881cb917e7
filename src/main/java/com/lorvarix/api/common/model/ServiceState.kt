/*
 * Service status values parsed by Gson from the strings error, inspect and normalcy.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

enum class ServiceState {
    @SerializedName("error")
    ERROR,
    @SerializedName("inspect")
    INSPECT,
    @SerializedName("normalcy")
    NORMAL
}
