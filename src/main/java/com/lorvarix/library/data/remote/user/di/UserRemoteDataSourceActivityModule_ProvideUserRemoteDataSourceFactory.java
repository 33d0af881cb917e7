package com.lorvarix.library.data.remote.user.di;

import cc.c_2;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultUserRemoteDataSource that needs two APIs: the user API and then the user
 * agreement API, passed to the constructor in that order.
 */
public final class UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory implements b_2 {
     private final UserRemoteDataSourceActivityModule module;
     private final a_2<UserRemoteApi> apiProvider;
     private final a_2<UserAgreementRemoteApi> apiUserAgreementProvider;

     public UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory(UserRemoteDataSourceActivityModule module, a_2<UserRemoteApi> apiProvider, a_2<UserAgreementRemoteApi> apiUserAgreementProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
          this.apiUserAgreementProvider = apiUserAgreementProvider;
     }

     @Override
     public final Object get() {
          UserRemoteDataSourceActivityModule userRemoteDataSourceActivityModule = this.module;
          UserRemoteApi api = this.apiProvider.get();
          // Both APIs are fetched before any check, so both fetches run even if the module turns
          // out to be null.
          UserAgreementRemoteApi apiUserAgreement = this.apiUserAgreementProvider.get();
          Objects.requireNonNull(userRemoteDataSourceActivityModule);
          c_2.j(api, "api");
          c_2.j(apiUserAgreement, "apiUserAgreement");
          // Throws NullPointerException on a null companion before the data source is constructed.
          Objects.requireNonNull(DefaultUserRemoteDataSource.Companion);
          return new DefaultUserRemoteDataSource(api, apiUserAgreement);
     }
}
