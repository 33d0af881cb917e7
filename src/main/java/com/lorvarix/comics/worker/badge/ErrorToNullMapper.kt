/*
 * Maps any throwable to a null badge info, so an error stream can end as an absent result.
 */
package com.lorvarix.comics.worker.badge

import com.lorvarix.api.common.model.HomeBadgeInfo
import io.reactivex.functions.Function

object ErrorToNullMapper: Function<Throwable, HomeBadgeInfo?> {
    override fun apply(throwable: Throwable): HomeBadgeInfo? = null
}
