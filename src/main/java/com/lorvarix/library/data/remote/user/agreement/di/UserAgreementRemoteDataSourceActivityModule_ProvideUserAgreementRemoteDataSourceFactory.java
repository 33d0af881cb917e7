/*
 * Supplies a DefaultUserAgreementRemoteDataSource by pulling a UserAgreementRemoteApi from its
 * provider, null-checking the module and the API, and passing the API to the data source
 * companion's newInstance.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserAgreementRemoteDataSourceActivityModule_ProvideUserAgreementRemoteDataSourceFactory implements Factory {
     /**
      * Assigned only in the constructor and read in get(), even though neither field is declared
      * final.
      */
     private UserAgreementRemoteDataSourceActivityModule module;
     private Provider<UserAgreementRemoteApi> apiProvider;

     public UserAgreementRemoteDataSourceActivityModule_ProvideUserAgreementRemoteDataSourceFactory(UserAgreementRemoteDataSourceActivityModule module, Provider<UserAgreementRemoteApi> apiProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
     }

     @Override
     public final Object get() {
          UserAgreementRemoteDataSourceActivityModule userAgreementRemoteDataSourceActivityModule = this.module;
          UserAgreementRemoteApi api = this.apiProvider.get();
          Objects.requireNonNull(userAgreementRemoteDataSourceActivityModule);
          Intrinsics.checkNotNullParameter(api, "api");
          Objects.requireNonNull(DefaultUserAgreementRemoteDataSource.Companion);
          // The result is returned as a plain Object, because the raw Factory type leaves the cast
          // to whoever calls get().
          return DefaultUserAgreementRemoteDataSource.Companion.newInstance(api);
     }
}
