/*
 * Declares an empty module class with no members.
 */
package com.lorvarix.library.data.sale.di

/**
 * The factory below stores an instance of it.
 */
class SaleBannersRepositoryModule
