/*
 * Supplies a fresh DefaultGetTaggedComics for each get() call, wrapping the TagRepository that the
 * stored provider returns at that moment. Nothing is cached, so two calls give two distinct
 * objects.
 */
package com.lorvarix.library.domain.tag.di;

import com.lorvarix.library.data.tag.TagRepository;
import com.lorvarix.library.domain.tag.DefaultGetTaggedComics;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetTaggedComicsModule_ProvideGetTaggedComicsFactory implements Provider {

    /**
     * Kept only so get() can reject a null module; none of its methods are called.
     */
    private final GetTaggedComicsModule module;
    private final Provider<TagRepository> repositoryProvider;

    public GetTaggedComicsModule_ProvideGetTaggedComicsFactory(GetTaggedComicsModule module, Provider<TagRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetTaggedComicsModule module = this.module;
        TagRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        // If the repository is null, the exception message names the parameter as repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetTaggedComics.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetTaggedComics(repository);
    }
}
