/*
 * An empty class with no members, supertype or annotations declared.
 */
package com.lorvarix.library.domain.message.di

class GetPaymentMessagesActivityModule
