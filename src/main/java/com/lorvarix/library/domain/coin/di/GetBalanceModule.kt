/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.lorvarix.library.domain.coin.di

class GetBalanceModule
