/*
 * Parcelable model of a purchasable coin product. It combines store pricing, coin, bonus and point
 * amounts, optional metadata and design profile, and group and section fields that stay mutable
 * after construction. buildProductKey builds a key string whose shape depends on whether the
 * product is in the Special purchase category.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcelable
import app.billing.coinproduct.PurchaseCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinProduct(
    val id: Long,
    val inappProductId: String,
    val price: Double,
    val currency: String,
    val productItems: ArrayList<ProductItem>,
    val store: String,
    val seq: Int,
    val title: String?,
    val name: String?,
    val description: String?,
    val originPrice: Double?,
    val pointPrice: Int?,
    val subscribedState: String?,
    val meta: CoinProductMeta?,
    val designProfile: CoinProductDesignProfile?,

    /* group 정보 */
    var groupKey: String?,
    var groupTitle: String?,
    var groupSeq: Int?,
    var groupTimer: Boolean?,

    /* section 정보 */
    var index: Int?,
    var sectionIndex: Int?,
    var sectionItemIndex: Int?,

    val coin: Int,
    val bonusCoin: Int,
    val point: Int
) : Parcelable {

    /**
     * 코인상품 상품별 커스텀 키 문자열 빌드
     *
     * > Special 그룹
     * 코인상품_이름_과금금액통화_타이머여부_그룹순서_순서
     *
     * > 기타
     * 코인상품_이름_과금금액통화
     */
    fun buildProductKey(): String {
        // Only a groupKey equal to PurchaseCategory.Special.key takes the long form; a null
        // groupKey takes the short form.
        val isSubscribed = PurchaseCategory.Special.key == groupKey
        return when (isSubscribed) {
            true -> {
                // A null groupTimer counts as off (T0). Example: title Pack, price 1.99, currency
                // USD, timer on, groupSeq 2 and seq 3 give 코인상품_Pack_1.99USD_T1_2_3. Price is a
                // Double, so 10 prints as 10.0.
                val timer = if(groupTimer == true) "T1" else "T0"
                val name = title ?: ""
                val groupIndex = groupSeq ?: 0
                "코인상품_${name}_${price}${currency}_${timer}_$groupIndex" + "_$seq"
            }
            false -> {
                // A null title leaves an empty segment, as in 코인상품__1.99USD.
                val name = title ?: ""
                "코인상품_${name}_${price}$currency"
            }
        }
    }
}
