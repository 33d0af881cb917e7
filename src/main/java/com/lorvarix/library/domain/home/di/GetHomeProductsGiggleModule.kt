/*
 * Module type that the GetHomeProductsGiggle provider factory stores as a field.
 */
package com.lorvarix.library.domain.home.di

class GetHomeProductsGiggleModule
