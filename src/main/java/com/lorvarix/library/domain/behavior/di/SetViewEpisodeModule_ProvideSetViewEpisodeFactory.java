/*
 * Produces a DefaultSetViewEpisode backed by a BehaviorRepository that is requested from its
 * Provider whenever get() runs, returning a new instance per call.
 */
package com.lorvarix.library.domain.behavior.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.behavior.BehaviorRepository;
import com.lorvarix.library.domain.behavior.DefaultSetViewEpisode;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetViewEpisodeModule_ProvideSetViewEpisodeFactory implements Factory {
    private final SetViewEpisodeModule module;
    private final Provider<BehaviorRepository> repositoryProvider;

    public SetViewEpisodeModule_ProvideSetViewEpisodeFactory(SetViewEpisodeModule module, Provider<BehaviorRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetViewEpisodeModule module = this.module;
        // The repository is obtained first, so its provider runs even when the module check below
        // then fails.
        BehaviorRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        // A null repository fails here, naming the parameter, before construction.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetViewEpisode.Companion);

        return new DefaultSetViewEpisode(repository);
    }
}
