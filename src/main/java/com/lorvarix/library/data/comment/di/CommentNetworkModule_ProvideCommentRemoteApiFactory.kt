package com.lorvarix.library.data.comment.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.remote.comment.CommentRemoteApiSpec
import com.lorvarix.library.data.remote.comment.DefaultCommentRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.internal.Provider as c_2

public class CommentNetworkModule_ProvideCommentRemoteApiFactory(private val module: CommentNetworkModule, private val factoryProvider: c_2<*>) : c_2<Any> {
    /**
     * Creates a new instance on every call.
     */
    public override fun `get`(): Any {
        // Throws ClassCastException if the provider yields anything other than a RemoteApiFactory.
        val rFactory = factoryProvider.get() as RemoteApiFactory
        val rRemoteApi = DefaultCommentRemoteApiSpec.newInstance(rFactory.createV2(CommentRemoteApiSpec::class.java))
        u_2.checkNotNullFromProvides(rRemoteApi)
        return rRemoteApi
    }

    companion object {
        @JvmStatic
        fun create(module: CommentNetworkModule, factoryProvider: c_2<*>) = CommentNetworkModule_ProvideCommentRemoteApiFactory(module, factoryProvider)
    }
}
