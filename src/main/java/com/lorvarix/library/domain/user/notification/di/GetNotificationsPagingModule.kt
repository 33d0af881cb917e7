/*
 * Empty class whose instance is handed to
 * GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory's constructor.
 */
package com.lorvarix.library.domain.user.notification.di

class GetNotificationsPagingModule
