package com.obleria.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity. An id of 0 lets Room assign the key on insert, and every other column may be null.
 */
@Entity(tableName = "action_log")
data class ActionLog(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val adRequest: String? = null,
    val adResponse: String? = null,
    val placementCode: String? = null,
    val timeoutValue: String? = null,
    val requestUrl: String? = null,
    val state: String? = null,
)
