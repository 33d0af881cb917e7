/*
 * Two challenge ranks, each paired with an integer value.
 */
package com.lorvarix.api.common.model.challenge

enum class ChallengeRank(val value: Int) {

    General(1),
    Super(2);
}
