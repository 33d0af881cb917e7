/*
 * Supplies a DefaultUserRemoteDataSource built from two APIs: the user API and the user-agreement
 * API. get() takes one value from each provider, null-checks the module and both values, and
 * passes the two APIs in that order to the companion's newInstance.
 */
package com.lorvarix.library.data.remote.user.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory implements Factory {
     private final UserRemoteDataSourceActivityModule module;
     private final Provider<UserRemoteApi> apiProvider;
     /**
      * Kept apart from apiProvider because the data source needs the agreement API as a second,
      * separate dependency.
      */
     private final Provider<UserAgreementRemoteApi> apiUserAgreementProvider;

     public UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory(UserRemoteDataSourceActivityModule module, Provider<UserRemoteApi> apiProvider, Provider<UserAgreementRemoteApi> apiUserAgreementProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
          this.apiUserAgreementProvider = apiUserAgreementProvider;
     }

     @Override
     public final Object get() {
          UserRemoteDataSourceActivityModule userRemoteDataSourceActivityModule = this.module;
          UserRemoteApi api = this.apiProvider.get();
          // Both APIs are resolved before any check runs, so a provider that throws stops get()
          // before the null checks are reached.
          UserAgreementRemoteApi apiUserAgreement = this.apiUserAgreementProvider.get();
          Objects.requireNonNull(userRemoteDataSourceActivityModule);
          Intrinsics.checkNotNullParameter(api, "api");
          Intrinsics.checkNotNullParameter(apiUserAgreement, "apiUserAgreement");
          Objects.requireNonNull(DefaultUserRemoteDataSource.Companion);
          // Argument order matters: the user API comes first and the agreement API second,
          // matching the checks above.
          return DefaultUserRemoteDataSource.Companion.newInstance(api, apiUserAgreement);
     }
}
