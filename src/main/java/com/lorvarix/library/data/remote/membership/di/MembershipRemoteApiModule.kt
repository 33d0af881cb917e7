/*
 * Builds the membership remote API by having the factory's createV2 produce an implementation of
 * MembershipRemoteApiSpec, then wrapping it with DefaultMembershipRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.membership.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.membership.DefaultMembershipRemoteApi
import com.lorvarix.library.data.remote.membership.MembershipRemoteApi
import com.lorvarix.library.data.remote.membership.MembershipRemoteApiSpec

class MembershipRemoteApiModule {
    /**
     * Returns the interface type, so callers never depend on the default class.
     */
    fun provideMembershipRemoteApi(factory: RemoteApiFactory): MembershipRemoteApi {
        return DefaultMembershipRemoteApi.newInstance(
            factory.createV2(
                MembershipRemoteApiSpec::class.java
            )
        )
    }
}
