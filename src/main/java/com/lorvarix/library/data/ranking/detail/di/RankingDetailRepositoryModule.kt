/*
 * Declares an empty class with no members, constructor parameters or body.
 */
package com.lorvarix.library.data.ranking.detail.di

class RankingDetailRepositoryModule
