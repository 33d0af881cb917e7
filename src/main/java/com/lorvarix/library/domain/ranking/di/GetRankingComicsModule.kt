/*
 * Declares an empty class in this package, with no members, parameters or annotations.
 */
package com.lorvarix.library.domain.ranking.di

class GetRankingComicsModule
