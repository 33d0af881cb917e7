/*
 * Empty Dagger module; its paired factory supplies the GetAppVersion binding.
 */
package com.lorvarix.library.domain.appversion.di

import dagger.Module

@Module
class GetAppVersionActivityModule
