package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.version.DefaultGetAppVersion;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

public final class GetAppVersionModule_ProvideGetAppVersionFactory implements a_2 {
    private GetAppVersionModule module;
    private a_2<DondogRepository> repositoryProvider;

    @Override
    public Object get() {
        // Each call builds a new DefaultGetAppVersion from the repository the provider returns.
        // The module serves only as a null check below.
        GetAppVersionModule getAppVersionModule = this.module;
        DondogRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getAppVersionModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetAppVersion.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetAppVersion(repository, null);
    }
}
