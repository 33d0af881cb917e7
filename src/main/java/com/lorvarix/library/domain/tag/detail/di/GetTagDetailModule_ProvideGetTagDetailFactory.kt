/*
 * Builds a new DefaultGetTagDetail on each get() call, casting the provider's result to
 * TagDetailRepository, which throws for null or any other type.
 */
package com.lorvarix.library.domain.tag.detail.di

import com.lorvarix.library.data.tag.detail.TagDetailRepository
import com.lorvarix.library.domain.tag.detail.DefaultGetTagDetail
import dagger.internal.Factory
import javax.inject.Provider

class GetTagDetailModule_ProvideGetTagDetailFactory(private val module: GetTagDetailModule, private val repositoryProvider: Provider<*>) : Factory<Any> {
    override fun get(): Any {
        return DefaultGetTagDetail(repositoryProvider.get() as TagDetailRepository)
    }
}
