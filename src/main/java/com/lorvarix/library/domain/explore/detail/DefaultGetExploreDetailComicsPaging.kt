package com.lorvarix.library.domain.explore.detail

import bq.p0_2

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository

import kotlinx.coroutines.flow.Flow

import locale.AppLocale

import pp.c_2

internal class DefaultGetExploreDetailComicsPaging(
        private val repository: ExploreDetailRepository
) : GetExploreDetailComicsPaging {

    /**
     * Arguments reach the repository in the same order, and page and size are not checked here.
     * The result is wrapped by c_2.V with p0_2.a.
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
    ): Flow<*> = c_2.V(repository.getComicsPaging(token, isAdult, locale, menu, tag, preference, page, size), p0_2.a)

    companion object

}
