package com.lorvarix.library.data.remote.user.agreement.di;

import cc.c_2;

import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Wraps a UserAgreementRemoteApi in a new DefaultUserAgreementRemoteDataSource on every get()
 * call.
 */
public final class UserAgreementRemoteDataSourceActivityModule_ProvideUserAgreementRemoteDataSourceFactory implements b_2 {
     private UserAgreementRemoteDataSourceActivityModule module;
     private a_2<UserAgreementRemoteApi> apiProvider;

     @Override
     public final Object get() {
          UserAgreementRemoteDataSourceActivityModule userAgreementRemoteDataSourceActivityModule = this.module;
          UserAgreementRemoteApi api = this.apiProvider.get();
          // A null module throws NullPointerException, even though the API was already fetched.
          Objects.requireNonNull(userAgreementRemoteDataSourceActivityModule);
          c_2.j(api, "api");
          Objects.requireNonNull(DefaultUserAgreementRemoteDataSource.Companion);
          return new DefaultUserAgreementRemoteDataSource(api);
     }
}
