/*
 * Declares an empty class with no members, parameters or annotations here.
 */
package com.lorvarix.library.domain.ranking.detail.di

class GetRankingYearsModule
