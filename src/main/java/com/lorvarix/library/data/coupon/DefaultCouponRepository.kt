package com.lorvarix.library.data.coupon

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource
import app.lorvarix.common.LocaleSettings
import kotlinx.coroutines.flow.flowOn

class DefaultCouponRepository(
    private val store: Store,
    private val locale: LocaleSettings,
    private val remote: CouponRemoteDataSource
) : CouponRepository {

    /**
     * The language is read from locale on every call, so a changed setting applies to the next
     * request.
     */
    override fun loadDescription(token: AuthToken): i<*> =
        remote.getDescription(token, store, locale.languageWithCountry2).flowOn(O_2.IO)

    /**
     * Unlike loadDescription, this sends neither store nor locale; only id and code reach remote.
     */
    override fun redeem(id: Long, code: String): i<*> =
        remote.redeem(id, code).flowOn(O_2.IO)

    companion object
}
