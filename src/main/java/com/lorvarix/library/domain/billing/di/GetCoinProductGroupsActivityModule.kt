/*
 * Empty Dagger module; its paired factory supplies the GetCoinProductGroups binding.
 */
package com.lorvarix.library.domain.billing.di

import dagger.Module

@Module
class GetCoinProductGroupsActivityModule
