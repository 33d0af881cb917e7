/*
 * Extension helpers over genre lists that number positions and detect selection changes.
 */
package com.lorvarix.api.common.model.challenge

fun List<ChallengeGenre>.sequence() {
    // Mutates each element in place, numbering from 1.
    forEachIndexed { i, g -> g.sequence = i + 1 }
}

fun List<ChallengeGenre>.changed(other: List<ChallengeGenre>) = with(filter { it.selected }.sortedBy { it.id }) {
    this != other.filter(ChallengeGenre::selected).sortedBy(ChallengeGenre::id)
}
