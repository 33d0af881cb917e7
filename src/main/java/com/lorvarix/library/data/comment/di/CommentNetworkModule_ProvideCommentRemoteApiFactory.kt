package com.lorvarix.library.data.comment.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.remote.comment.CommentRemoteApiSpec
import com.lorvarix.library.data.remote.comment.DefaultCommentRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.internal.Provider as c_2

public class CommentNetworkModule_ProvideCommentRemoteApiFactory : c_2<Any> {
    private lateinit var module: CommentNetworkModule
    
    private lateinit var factoryProvider: c_2<*>
    
    /**
     * Creates a new instance on every call; factoryProvider must be assigned first, or accessing
     * it throws.
     */
    public override fun `get`(): Any {
        // Throws ClassCastException if the provider yields anything other than a RemoteApiFactory.
        val rFactory = factoryProvider.get() as RemoteApiFactory
        val rRemoteApi = DefaultCommentRemoteApiSpec.newInstance(rFactory.createV2(CommentRemoteApiSpec::class.java))
        u_2.checkNotNullFromProvides(rRemoteApi)
        return rRemoteApi
    }
}
