package com.lorvarix.library.data.password_change.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.password_change.DefaultPasswordChangeRemoteApiSpec
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApiSpec
import dagger.internal.Provider as c_2

class PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(private val module: PasswordChangeNetworkModule, private val factoryProvider: c_2<*>) : c_2<Any> {
  
  /**
   * Builds a new spec wrapper on every call, from the V2 client created by the provided
   * RemoteApiFactory.
   */
  override fun get(): Any {
    // Throws ClassCastException if the provider yields anything other than a RemoteApiFactory.
    val factory = factoryProvider.get() as RemoteApiFactory
    val spec = DefaultPasswordChangeRemoteApiSpec.newInstance(
      factory.createV2(PasswordChangeRemoteApiSpec::class.java)
    )
    u_2.checkNotNullFromProvides(spec)
    return spec
  }

    companion object {
        @JvmStatic
        fun create(module: PasswordChangeNetworkModule, factoryProvider: c_2<*>) = PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(module, factoryProvider)
    }
}
