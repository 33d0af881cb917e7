package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository
import com.lorvarix.library.data.core.AuthToken

import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2

import kotlinx.coroutines.flow.Flow as f_2

class DefaultSetComicPreference(
    private val repository: ComicPreferenceRepository
) : SetComicPreference {

    override operator fun invoke(
        token: AuthToken,
        comicId: Long,
        contentId: String,
        preferenceValue: String
    ): f_2<Unit> {
        // No failure handler wraps this, unlike the getters, so every error, including e, reaches
        // the caller.
        return d0_2.w(repository.updatePreference(token, comicId, contentId, preferenceValue), k0_2.a)
    }

    companion object
}
