package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.version.DefaultGetAppVersion;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Same construction as GetAppVersionModule_ProvideGetAppVersionFactory, differing only in the
 * module type it holds. Both produce DefaultGetAppVersion.
 */
public final class GetAppVersionActivityModule_ProvideGetAppVersionFactory implements a_2 {
    private final GetAppVersionActivityModule module;
    private final a_2<DondogRepository> repositoryProvider;

    public GetAppVersionActivityModule_ProvideGetAppVersionFactory(GetAppVersionActivityModule module, a_2<DondogRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetAppVersionActivityModule getAppVersionActivityModule = this.module;
        // The provider is asked anew on every get(), so repository scoping is decided by the
        // provider.
        DondogRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getAppVersionActivityModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetAppVersion.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetAppVersion(repository, null);
    }
}
