/*
 * A Dagger-annotated module object that declares no provider methods of its own.
 */
package com.lorvarix.library.data.di

import dagger.Module

@Module
object RepositoryModule
