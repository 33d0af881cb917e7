/*
 * Member-free class supplied as module to the user-balance factory.
 */
package com.lorvarix.library.domain.user.balance.di

class GetUserBalanceModule
