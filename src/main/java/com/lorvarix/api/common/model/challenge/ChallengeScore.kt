/*
 * Wraps a single integer challenge score.
 */
package com.lorvarix.api.common.model.challenge

data class ChallengeScore(val score: Int)
