/*
 * Provides the membership data source by passing the given MembershipRemoteApi to
 * DefaultMembershipRemoteDataSource.newInstance, one layer above the API module's result.
 */
package com.lorvarix.library.data.remote.membership.di

import com.lorvarix.library.data.remote.membership.DefaultMembershipRemoteDataSource
import com.lorvarix.library.data.remote.membership.MembershipRemoteApi
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource

class MembershipRemoteDataSourceModule {
    fun provideMembershipRemoteDataSource(api: MembershipRemoteApi): MembershipRemoteDataSource {
        return DefaultMembershipRemoteDataSource.newInstance(api)
    }
}
