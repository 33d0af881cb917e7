/*
 * Empty marker class whose factory supplies the payment method id object.
 */
package com.lorvarix.library.data.cache.billing.di

class DefaultPaymentMethodIdCacheDataAccessObjectModule
