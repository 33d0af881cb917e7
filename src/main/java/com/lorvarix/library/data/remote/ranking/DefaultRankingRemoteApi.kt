/*
 * Implements RankingRemoteApi by forwarding each call, with its arguments unchanged, to the
 * RankingRemoteApiSpec held in the private spec field.
 */
package com.lorvarix.library.data.remote.ranking

/**
 * The constructor is private, so instances come only from newInstance in the companion.
 */
class DefaultRankingRemoteApi private constructor(
        private val spec: RankingRemoteApiSpec
) : RankingRemoteApi {

    /**
     * Return types are inferred from spec, so they match the interface declarations.
     */
    override suspend fun get(filter: String, genreId: String?, offset: Int, limit: Int) =
            spec.get(filter, genreId, offset, limit)

    override suspend fun getAnnual(year: String?, genreId: String?, offset: Int, limit: Int) =
            spec.getAnnual(year, genreId, offset, limit)

    override suspend fun getAnnualSection(genreId: String?) =
            spec.getAnnualSection(genreId)

    override suspend fun getAnnualYears() =
            spec.getAnnualYears()

    override suspend fun getSection(filter: String, genreId: String?) =
            spec.getSection(filter, genreId)

    companion object {

        fun newInstance(spec: RankingRemoteApiSpec) =
                DefaultRankingRemoteApi(spec)
    }
}
