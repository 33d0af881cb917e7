/*
 * Serves sale banner contents by forwarding the store and flag to the remote data source and
 * running that cold flow's upstream work on the IO dispatcher.
 */
package com.lorvarix.library.data.sale

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSaleBannersRepository(
    private val remote: SaleBannersRemoteDataSource
) : SaleBannersRepository {

    override fun getSaleBanners(
        token: AuthToken,
        store: String,
        flag: Boolean
    ): Flow<*> {
        // flowOn moves only the upstream work; operators the caller adds after this still run in
        // the collector's own context.
        return remote
            .getSaleBannersContents(store, flag)
            .flowOn(Dispatchers.IO)
    }

    companion object
}
