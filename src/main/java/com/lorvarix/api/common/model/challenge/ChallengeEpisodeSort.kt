/*
 * Pairs each sort choice with its wire direction string, descending or ascending.
 */
package com.lorvarix.api.common.model.challenge

enum class ChallengeEpisodeSort(val value : String) {

    Recent("desc"),
    First("asc");
}
