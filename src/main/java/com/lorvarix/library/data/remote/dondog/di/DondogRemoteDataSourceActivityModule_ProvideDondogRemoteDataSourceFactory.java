package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteDataSource;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApi;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Wraps the Dondog remote API in a DefaultDondogRemoteDataSource. It matches
 * DondogRemoteDataSourceModule's factory apart from the module type it holds.
 */
public final class DondogRemoteDataSourceActivityModule_ProvideDondogRemoteDataSourceFactory implements a_2 {

    private final DondogRemoteDataSourceActivityModule module;

    private final a_2<DondogRemoteApi> apiProvider;

    public DondogRemoteDataSourceActivityModule_ProvideDondogRemoteDataSourceFactory(DondogRemoteDataSourceActivityModule dondogRemoteDataSourceActivityModule, a_2<DondogRemoteApi> provider) {
        this.module = dondogRemoteDataSourceActivityModule;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        DondogRemoteDataSourceActivityModule dondogRemoteDataSourceActivityModule = this.module;
        // Resolved before the module check, so the API provider runs even when the module is null.
        DondogRemoteApi dondogRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(dondogRemoteDataSourceActivityModule);
        b_2.f(dondogRemoteApi, "api");
        Objects.requireNonNull(DefaultDondogRemoteDataSource.Companion);
        b_2.f(dondogRemoteApi, "api");
        return new DefaultDondogRemoteDataSource(dondogRemoteApi, null);
    }
}
