/*
 * Empty class with no members; the matching factory takes an instance in its constructor.
 */
package com.lorvarix.library.data.user.balance.di

class UserBalanceRepositoryActivityModule
