package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteDataSource;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApi;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

public final class DondogRemoteDataSourceModule_ProvideDondogRemoteDataSourceFactory implements a_2 {

    private DondogRemoteDataSourceModule module;

    private a_2<DondogRemoteApi> apiProvider;

    /**
     * Returns a new DefaultDondogRemoteDataSource on each call, built around the API the provider
     * yields. The module is only checked for null and is never used otherwise.
     */
    @Override
    public Object get() {
        DondogRemoteDataSourceModule dondogRemoteDataSourceModule = this.module;
        DondogRemoteApi dondogRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(dondogRemoteDataSourceModule);
        b_2.f(dondogRemoteApi, "api");
        Objects.requireNonNull(DefaultDondogRemoteDataSource.Companion);
        b_2.f(dondogRemoteApi, "api");
        return new DefaultDondogRemoteDataSource(dondogRemoteApi, null);
    }
}
