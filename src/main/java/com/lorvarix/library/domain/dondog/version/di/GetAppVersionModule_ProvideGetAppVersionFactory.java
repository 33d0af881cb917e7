/*
 * Produces a DefaultGetAppVersion over a DondogRepository for GetAppVersionModule. get() obtains
 * the repository from repositoryProvider, throws if the module, repository or DefaultGetAppVersion
 * companion is null, and otherwise returns a newly built object.
 */
package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.version.DefaultGetAppVersion;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppVersionModule_ProvideGetAppVersionFactory implements Provider {
    private GetAppVersionModule module;
    /**
     * Assigned once in the constructor; get() reads it on every call.
     */
    private Provider<DondogRepository> repositoryProvider;

    public GetAppVersionModule_ProvideGetAppVersionFactory(GetAppVersionModule module, Provider<DondogRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetAppVersionModule getAppVersionModule = this.module;
        // Obtained before the module check, so the provider is called even if module is null.
        DondogRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getAppVersionModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetAppVersion.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetAppVersion(repository);
    }
}
