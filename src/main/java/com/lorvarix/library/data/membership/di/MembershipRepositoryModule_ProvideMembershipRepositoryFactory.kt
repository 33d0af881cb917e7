/*
 * Creates a DefaultMembershipRepository backed only by a membership remote data source. Each get()
 * builds a new repository around the object the remote provider returns on that call.
 */
package com.lorvarix.library.data.membership.di

import com.lorvarix.library.data.membership.DefaultMembershipRepository
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class MembershipRepositoryModule_ProvideMembershipRepositoryFactory(private val module: MembershipRepositoryModule,
                                                                    remoteProvider: Factory<MembershipRemoteDataSource>) : Factory<DefaultMembershipRepository> {
  private val remoteProvider: Provider<MembershipRemoteDataSource> = remoteProvider
  override fun get(): DefaultMembershipRepository {
    return DefaultMembershipRepository(remoteProvider.get())
  }
}
