/*
 * Declares an empty Dagger module object, internal to its module.
 */
package com.lorvarix.library.domain.di

import dagger.Module

@Module
internal object UseCaseModule
