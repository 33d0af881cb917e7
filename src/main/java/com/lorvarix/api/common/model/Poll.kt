/*
 * Records one selection for a poll type, with a cause that defaults to empty.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.PollType

data class Poll(val kind: PollType, val selected: String, val cause: String = "")
