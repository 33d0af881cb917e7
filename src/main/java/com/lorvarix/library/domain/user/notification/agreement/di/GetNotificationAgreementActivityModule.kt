/*
 * Empty class; the matching provide factory takes an instance in its constructor.
 */
package com.lorvarix.library.domain.user.notification.agreement.di

class GetNotificationAgreementActivityModule
