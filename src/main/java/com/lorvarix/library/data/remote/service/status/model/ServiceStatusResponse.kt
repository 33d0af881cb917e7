/*
 * Holds a nullable status string and optional string-keyed maps for title, header and footer; the
 * companion names three status values.
 */
package com.lorvarix.library.data.remote.service.status.model

import java.util.HashMap

data class ServiceStatusResponse(
        val status: String?,
        val title: HashMap<String, String>?,
        val header: HashMap<String, String>?,
        val footer: HashMap<String, String>?) {

    companion object {

        const val STATUS_NORMALCY = "normalcy"
        const val STATUS_INSPECT = "inspect"
        const val STATUS_ERROR = "error"

    }

}
