package com.lorvarix.api.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The service state from the server with the texts of its screen. title, header and footer are
 * keyed by language code.
 */
@Parcelize
data class ServiceStateResult(val status: ServiceState,
                              val title: HashMap<String, String>,
                              val header: HashMap<String, String>,
                              val footer: HashMap<String, String>) : Parcelable
