/*
 * Holds the single ranking tab that was chosen, as one immutable value.
 */
package com.lorvarix.library.data.core.ranking

data class RankingPreference(val tab: RankingTab)
