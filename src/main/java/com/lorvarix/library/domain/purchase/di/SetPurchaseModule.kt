/*
 * Declares only an empty class with no members or constructor parameters.
 */
package com.lorvarix.library.domain.purchase.di

class SetPurchaseModule
