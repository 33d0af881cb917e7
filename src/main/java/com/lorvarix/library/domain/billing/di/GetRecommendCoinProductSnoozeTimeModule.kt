/*
 * Empty class with no members, handed to the matching factory's constructor.
 */
package com.lorvarix.library.domain.billing.di

class GetRecommendCoinProductSnoozeTimeModule
