/*
 * Defines the Room row for one logged ad request and its response, so each new row starts unsent
 * with an id Room generates.
 */
package com.obleria.sdk.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import data.log.SendStatus

@Entity(tableName = "action_log")
data class ActionLog(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val adRequest: String?,
    val adResponse: String?,
    val placementCode: String?,
    val timeoutValue: Int?,
    val requestUrl: String?,
    val state: SendStatus
) {
    constructor(
        adRequest: String?,
        adResponse: String?,
        placementCode: String?,
        timeoutValue: Int?,
        requestUrl: String?
    ) : this(
        id = 0,
        adRequest = adRequest,
        adResponse = adResponse,
        placementCode = placementCode,
        timeoutValue = timeoutValue,
        requestUrl = requestUrl,
        state = SendStatus.NOT_SENT
    )
}
