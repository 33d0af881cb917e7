/*
 * Poll payload in which only selected has no default and must be passed.
 */
package com.lorvarix.library.data.remote.membership.model

data class PollRequest(
  val kind: String = "membership_stop",
  val selected: String,
  val cause: String = ""
)
