package com.lorvarix.library.domain.behavior.di;

import cc.c_2;

import com.lorvarix.library.data.behavior.BehaviorRepository;
import com.lorvarix.library.domain.behavior.DefaultSetViewEpisode;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultSetViewEpisode around the behavior repository; the module is used only in the
 * null check.
 */
public final class SetViewEpisodeModule_ProvideSetViewEpisodeFactory implements b_2 {
    private final SetViewEpisodeModule module;
    private final a_2<BehaviorRepository> repositoryProvider;

    public SetViewEpisodeModule_ProvideSetViewEpisodeFactory(SetViewEpisodeModule module, a_2<BehaviorRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetViewEpisodeModule module = this.module;
        // Fetched before the module is checked.
        BehaviorRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        Objects.requireNonNull(DefaultSetViewEpisode.Companion);

        // A fresh instance per call.
        return new DefaultSetViewEpisode(repository);
    }
}
