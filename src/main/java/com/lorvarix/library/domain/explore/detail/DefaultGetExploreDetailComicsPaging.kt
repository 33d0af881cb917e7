package com.lorvarix.library.domain.explore.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository

import kotlinx.coroutines.flow.Flow

import locale.AppLocale


internal class DefaultGetExploreDetailComicsPaging(
        private val repository: ExploreDetailRepository
) : GetExploreDetailComicsPaging {

    /**
     * Arguments reach the repository in the same order, and page and size are not checked here.
     * The result is wrapped by flowOn with Dispatchers.IO.
     */
    override fun getComicsPaging(
            token: AuthToken,
            isAdult: Boolean,
            locale: AppLocale,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): Flow<*> = repository.getComicsPaging(token, isAdult, locale, menu, tag, preference, page, size).flowOn(Dispatchers.IO)

    companion object

}
