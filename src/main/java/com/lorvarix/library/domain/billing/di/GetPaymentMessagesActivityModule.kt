/*
 * Empty Dagger module; its paired factory supplies the GetPaymentMessages binding.
 */
package com.lorvarix.library.domain.billing.di

import dagger.Module

@Module
class GetPaymentMessagesActivityModule
