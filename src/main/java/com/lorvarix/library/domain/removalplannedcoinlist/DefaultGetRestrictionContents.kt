package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository

import i0.d0.z.b.x0.m.o1.c

import j0.a.k2.b
import j0.a.o0

/**
 * Forwards to the repository with the same c.Q and o0.a wrapping.
 */
class DefaultGetRestrictionContents(
    private val repository: RemovalPlannedCoinListRepository
) : GetRestrictionContents {

    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): b<List<RestrictionContent>> =
        c.Q(
            repository.getRestrictionContents(token, restrictionId),
            o0.a
        )
}
