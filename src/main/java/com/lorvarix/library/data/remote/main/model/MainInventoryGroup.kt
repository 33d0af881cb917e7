package com.lorvarix.library.data.remote.main.model

import androidx.annotation.Keep

/**
 * 추천인벤토리
 */
@Keep
data class MainInventoryGroup(
    val inventoryList: List<MainInventories>? = null
)
