/*
 * Declares an empty class with no members; the factory in this package takes an instance as a
 * constructor argument.
 */
package com.lorvarix.library.domain.sale.di

class GetSaleBannersPagingModule
