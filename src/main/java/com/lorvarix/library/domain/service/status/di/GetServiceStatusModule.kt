/*
 * Memberless class; the status factory in this package takes an instance of it.
 */
package com.lorvarix.library.domain.service.status.di

class GetServiceStatusModule
