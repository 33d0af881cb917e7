/*
 * Holds a BadgeInfoRepository but adds no methods, since GetBadgeInfo declares none.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.BadgeInfoRepository

class DefaultGetBadgeInfo(private val repository: BadgeInfoRepository) : GetBadgeInfo {

    companion object
}
