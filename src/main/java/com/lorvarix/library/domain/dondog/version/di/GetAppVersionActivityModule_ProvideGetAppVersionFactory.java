/*
 * Supplies DefaultGetAppVersion objects built on a DondogRepository for
 * GetAppVersionActivityModule. get() pulls a repository from the provider, null-checks the module,
 * that repository and the DefaultGetAppVersion companion, and constructs a new instance.
 */
package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.version.DefaultGetAppVersion;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppVersionActivityModule_ProvideGetAppVersionFactory implements Provider {
    /**
     * Only null-checked in get(); none of its members are invoked here.
     */
    private final GetAppVersionActivityModule module;
    private final Provider<DondogRepository> repositoryProvider;

    public GetAppVersionActivityModule_ProvideGetAppVersionFactory(GetAppVersionActivityModule module, Provider<DondogRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new DefaultGetAppVersion on every call, typed Object because the raw Provider
     * interface is implemented.
     */
    @Override
    public Object get() {
        GetAppVersionActivityModule getAppVersionActivityModule = this.module;
        DondogRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getAppVersionActivityModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetAppVersion.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetAppVersion(repository);
    }
}
