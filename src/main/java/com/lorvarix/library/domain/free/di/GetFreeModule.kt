/*
 * Empty module class that the free use case factory holds.
 */
package com.lorvarix.library.domain.free.di

class GetFreeModule
