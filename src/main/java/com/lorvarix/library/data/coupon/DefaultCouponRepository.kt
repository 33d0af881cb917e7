/*
 * Implements CouponRepository by forwarding both calls to CouponRemoteDataSource and moving their
 * upstream work onto Dispatchers.IO. The description call also passes the injected Store and the
 * locale's languageWithCountry2 value along with the token.
 */
package com.lorvarix.library.data.coupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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
     * flowOn changes only the context of the upstream remote flow, so collectors keep their own
     * context.
     */
    override fun loadDescription(token: AuthToken): Flow<*> =
        remote.getDescription(token, store, locale.languageWithCountry2).flowOn(Dispatchers.IO)

    override fun redeem(id: Long, code: String): Flow<*> =
        remote.redeem(id, code).flowOn(Dispatchers.IO)

    companion object
}
