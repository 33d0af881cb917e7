/*
 * Carries the new comment text together with a cursor index.
 */
package app.comment.input

import base.AppContainer

internal data class OnTextChanged(
  val newText: String,
  val lastCursorIndex: Int,
) : AppContainer()
