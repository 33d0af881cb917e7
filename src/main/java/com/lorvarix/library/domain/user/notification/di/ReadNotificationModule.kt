/*
 * Empty class whose instance is handed to ReadNotificationModule_ProvideReadNotificationFactory's
 * constructor.
 */
package com.lorvarix.library.domain.user.notification.di

class ReadNotificationModule
