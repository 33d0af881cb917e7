/*
 * Empty Dagger module for ranking repositories; it declares no bindings.
 */
package com.lorvarix.library.data.ranking.di

import dagger.Module

@Module
class RankingRepositoryModule
