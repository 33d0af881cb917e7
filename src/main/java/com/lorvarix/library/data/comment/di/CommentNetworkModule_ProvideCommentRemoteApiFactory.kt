/*
 * Provider that builds the comment remote API: a RemoteApiFactory from the injected provider
 * creates the CommentRemoteApiSpec through createV2, and DefaultCommentRemoteApiSpec.newInstance
 * wraps the result.
 */
package com.lorvarix.library.data.comment.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.remote.comment.CommentRemoteApiSpec
import com.lorvarix.library.data.remote.comment.DefaultCommentRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.internal.Provider

public class CommentNetworkModule_ProvideCommentRemoteApiFactory(private val module: CommentNetworkModule, private val factoryProvider: Provider<*>) : Provider<Any> {
    /**
     * Creates a new instance on every call.
     */
    public override fun `get`(): Any {
        // The cast throws ClassCastException if the provider yields anything other than a
        // RemoteApiFactory.
        val rFactory = factoryProvider.get() as RemoteApiFactory
        val rRemoteApi = DefaultCommentRemoteApiSpec.newInstance(rFactory.createV2(CommentRemoteApiSpec::class.java))
        // Throws if newInstance returned null, so get() never hands out null.
        Preconditions.checkNotNullFromProvides(rRemoteApi)
        return rRemoteApi
    }

    companion object {
        @JvmStatic
        fun create(module: CommentNetworkModule, factoryProvider: Provider<*>) = CommentNetworkModule_ProvideCommentRemoteApiFactory(module, factoryProvider)
    }
}
