/*
 * Declares a single read-only String property, value, that each implementation supplies.
 */
package com.lorvarix.library.core.extensions.content

interface IntentKey {
  val value: String
}
