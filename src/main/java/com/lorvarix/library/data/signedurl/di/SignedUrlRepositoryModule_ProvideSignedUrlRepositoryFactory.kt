/*
 * Produces a DefaultSignedUrlRepository from a SignedUrlRemoteDataSource obtained through
 * remoteProvider. Both fields start as null, and get dereferences each with !!, so it throws
 * NullPointerException while either is still null.
 */
package com.lorvarix.library.data.signedurl.di

import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource
import com.lorvarix.library.data.signedurl.DefaultSignedUrlRepository

import dagger.internal.Factory

import javax.inject.Provider

class SignedUrlRepositoryModule_ProvideSignedUrlRepositoryFactory : Factory<DefaultSignedUrlRepository> {
  private var module: SignedUrlRepositoryModule? = null
  private var remoteProvider: Provider<SignedUrlRemoteDataSource>? = null

  override fun get(): DefaultSignedUrlRepository {
    val source = remoteProvider!!.get()
    module!!
    return DefaultSignedUrlRepository(source)
  }
}
