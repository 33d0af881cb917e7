/*
 * Declares another empty class that has no members, state or behavior.
 */
package com.lorvarix.library.data.remote.purchase.di

class PurchaseRemoteDataSourceModule
