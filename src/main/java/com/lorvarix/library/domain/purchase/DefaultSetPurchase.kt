package com.lorvarix.library.domain.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.purchase.PurchaseRepository
import kotlinx.coroutines.flow.Flow

/**
 * Purchase use case that delegates to PurchaseRepository.getPurchases with the same four
 * arguments.
 */
class DefaultSetPurchase(private val repository: PurchaseRepository) : SetPurchase {
    override fun setPurchase(token: AuthToken, id: Long, type: Int, ids: Array<String>): Flow<*> {
        // ids is spread into the repository's vararg. The element type stays unknown (Flow<*>).
        return repository.getPurchases(token, id, type, *ids).flowOn(Dispatchers.IO)
    }

    companion object {}
}
