/*
 * Supplies the password-change remote API as a Provider. get obtains a RemoteApiFactory from the
 * injected provider and has it create a v2 PasswordChangeRemoteApiSpec. It wraps that in
 * DefaultPasswordChangeRemoteApiSpec and checks the result is non-null before returning it.
 */
package com.lorvarix.library.data.password_change.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.password_change.DefaultPasswordChangeRemoteApiSpec
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApiSpec
import dagger.internal.Provider

class PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(private val module: PasswordChangeNetworkModule, private val factoryProvider: Provider<*>) : Provider<Any> {
  
  override fun get(): Any {
    // The cast throws ClassCastException if the provider yields anything else. Each get builds a
    // new instance, and nothing is cached.
    val factory = factoryProvider.get() as RemoteApiFactory
    val spec = DefaultPasswordChangeRemoteApiSpec.newInstance(
      factory.createV2(PasswordChangeRemoteApiSpec::class.java)
    )
    Preconditions.checkNotNullFromProvides(spec)
    return spec
  }

    companion object {
        @JvmStatic
        fun create(module: PasswordChangeNetworkModule, factoryProvider: Provider<*>) = PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(module, factoryProvider)
    }
}
