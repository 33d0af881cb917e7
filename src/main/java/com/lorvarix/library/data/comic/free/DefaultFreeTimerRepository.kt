/*
 * Implements FreeTimerRepository as a thin pass-through to FreeTimerRemoteDataSource. Each method
 * forwards its arguments unchanged and in the same order. Each then applies
 * flowOn(Dispatchers.Default), so the remote flow's upstream runs on the Default dispatcher while
 * collection stays in the caller's context. No state is kept between calls, and the companion
 * object is empty.
 */
package com.lorvarix.library.data.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultFreeTimerRepository(
    private val remote: FreeTimerRemoteDataSource
) : FreeTimerRepository {

    companion object {
    }

    /**
     * Emits the remote result unchanged, so callers must handle a null list as well as an empty
     * one.
     */
    override fun getUserFreeTimers(
        authToken: AuthToken,
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): Flow<List<UserFreeTimer>?> {
        // locale, comicAlias and lorvarixObjectType are all Strings passed by position. A reordering
        // would compile without error.
        return remote.getUserFreeTimers(
            authToken,
            locale,
            comicAlias,
            lorvarixObjectType
        ).flowOn(Dispatchers.Default)
    }

    override fun getComicFreeTimer(
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): Flow<ComicFreeTimer?> {
        // Takes no AuthToken; only locale, comicAlias and lorvarixObjectType are forwarded.
        return remote.getComicFreeTimer(
            locale,
            comicAlias,
            lorvarixObjectType
        ).flowOn(Dispatchers.Default)
    }

    override fun getUserFreeTimer(
        authToken: AuthToken,
        comicId: String,
        episodeId: String
    ): Flow<UserFreeTimer?> {
        // Forwards the token, comicId and episodeId to the remote setUserFreeTimer and returns its
        // UserFreeTimer flow as is.
        return remote.setUserFreeTimer(
            authToken,
            comicId,
            episodeId
        ).flowOn(Dispatchers.Default)
    }
}
