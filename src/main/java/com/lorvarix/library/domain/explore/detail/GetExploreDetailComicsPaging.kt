/*
 * Declares a paged comics query keyed by token, adult flag, locale, menu, tag and preference.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag

import kotlinx.coroutines.flow.Flow

import app.lorvarix.common.LocaleSettings as AppLocale

interface GetExploreDetailComicsPaging {

    /**
     * page and size pick the window, and nothing here constrains them. Flow<*> leaves the element
     * type open, so callers must cast what they collect.
     */
    fun getComicsPaging(
            token: AuthToken,
            isAdult: Boolean,
            locale: AppLocale,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): Flow<*>

}
