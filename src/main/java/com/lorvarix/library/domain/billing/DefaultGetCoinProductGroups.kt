/*
 * Exposes the repository's coin product groups as an invokable use case whose upstream runs on the
 * IO dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetCoinProductGroups(private val repository: BillingRepository) : GetCoinProductGroups {

    override fun invoke() = repository.getCoinProductGroups().flowOn(Dispatchers.IO)

    companion object
}
