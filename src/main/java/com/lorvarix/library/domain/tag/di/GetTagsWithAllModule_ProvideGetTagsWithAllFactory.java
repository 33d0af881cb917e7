/*
 * Creates a DefaultGetTagsWithAll from the TagRepository supplied by an injected provider, once
 * per get() call. The result is typed as Object because the class implements Provider without a
 * type argument.
 */
package com.lorvarix.library.domain.tag.di;

import com.lorvarix.library.data.tag.TagRepository;
import com.lorvarix.library.domain.tag.DefaultGetTagsWithAll;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetTagsWithAllModule_ProvideGetTagsWithAllFactory implements Provider {

    private final GetTagsWithAllModule module;
    private final Provider<TagRepository> repositoryProvider;

    public GetTagsWithAllModule_ProvideGetTagsWithAllFactory(GetTagsWithAllModule module, Provider<TagRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetTagsWithAllModule module = this.module;
        // The repository provider is asked on every call, so whether repositories are shared
        // between results is up to that provider, not this class.
        TagRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetTagsWithAll.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetTagsWithAll(repository);
    }
}
