/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.user.notification.agreement.di

class NotificationAgreementRepositoryActivityModule
