/*
 * Holds two counters, notification and present, both defaulting to zero.
 */
package com.lorvarix.library.data.core.main

data class MainNavigation(val notification: Int = 0, val present: Int = 0)
