// Stand-in for the Milavia SDK core's error-report channel (com.milavia.sdk), which no registry serves:
// nothing is sent anywhere; the report goes to the log only.
package com.milavia.sdk.core

import android.util.Log

fun MilaviaSdk.reportSdkError(message: String, throwable: Throwable?, source: String) {
    Log.w("MilaviaSdk", "[$source] $message", throwable)
}
