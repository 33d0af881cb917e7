/*
 * Extends PurchaseRequest with buyer, collections, store and bonus coins, and forwards type,
 * items, coin and point unchanged to the parent.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.Store
import com.google.gson.annotations.SerializedName

/**
 * userId maps to the JSON name "user" and is -1 when not supplied.
 */
open class Purchase(
    @field:SerializedName("user") var userId: Long? = -1,

    var collections: MutableList<String>,

    var store: Store? = null,

    type: PurchaseRequest.Type,
    items: Array<String>,

    coin: Int,

    val bonusCoin: Int,

    point: Int
) : PurchaseRequest(
    type,
    items,
    coin,
    point
)
