/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.remote.ranking.detail.di

class RankingDetailRemoteApiModule
