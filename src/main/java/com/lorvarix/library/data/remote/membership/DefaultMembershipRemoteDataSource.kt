/*
 * Wraps each MembershipRemoteApi call in a cold Flow that sends the request on Dispatchers.IO when
 * collected, then turns the raw response into a domain value or throws. Because flowOn sits before
 * map, only the network call runs on IO; the conversion and any thrown error happen in the
 * collector's context. Server failures surface as exceptions inside the Flow rather than as codes.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.membership.model.SetMembershipRemoteError
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMembershipRemoteDataSource private constructor(private val api: MembershipRemoteApi) : MembershipRemoteDataSource {

    override fun getMemberships(
        inUse: Boolean?,
        offset: Int,
        limit: Int?
    ): Flow<PagingResponse<Membership>> = flow {
        // Nothing is sent until a collector subscribes, and each new collection sends a fresh
        // request.
        emit(api.getMemberships(inUse, offset, limit))
    }.flowOn(Dispatchers.IO).map { response ->
        val transform = PagingResponse(
            code = response.code,
            count = response.count ?: 0,
            data = response.data ?: emptyList(),
            hasNext = response.hasNext ?: false
        )

        when {
            // Any negative code counts as a failure; a missing count, data or hasNext has already
            // defaulted to 0, an empty list or false.
            transform.code < 0 -> {
                throw HttpError.Fail()
            }
            // On the first page, when the limit covers the whole count, the count is taken from the data received
            offset == 0 && (limit ?: transform.count) >= transform.count -> {
                // For example, offset 0 with limit null, a server count of 40 and 25 items gives
                // count 25; with limit 20 and a count of 30 the check fails and 30 is kept.
                PagingResponse(
                    code = transform.code,
                    count = transform.data.size,
                    data = transform.data,
                    hasNext = transform.hasNext
                )
            }
            else -> {
                transform
            }
        }
    }

    override fun setMembership(membershipId: String, type: String): Flow<Membership> = flow {
        emit(api.setMembership(membershipId, type))
    }.flowOn(Dispatchers.IO).map { response ->
        when (response.isSuccess(response.code)) {
            // A success code that arrives without a body is treated as not found.
            true -> {
                response.data ?: throw HttpError.NotFound()
            }
            else -> {
                // Failure codes and the server's description are mapped into a
                // SetMembershipRemoteError that is thrown to the collector.
                throw SetMembershipRemoteError.toSetMembershipRemoteError(
                    response.code,
                    response.description
                )
            }
        }
    }

    override fun setMembershipPoll(
        membershipId: String,
        selectedPoll: String,
        causePoll: String
    ): Flow<Unit> = flow {
        // The two poll strings become the PollRequest body; checkResponse then turns the emitted
        // BaseResponse into the Unit result.
        emit(
            api.postMembershipPoll(
                membershipId,
                PollRequest(selected = selectedPoll, cause = causePoll)
            )
        )
    }.flowOn(Dispatchers.IO).checkResponse()

    companion object {

        fun newInstance(api: MembershipRemoteApi): DefaultMembershipRemoteDataSource {
            return DefaultMembershipRemoteDataSource(api)
        }
    }
}
