/*
 * Declares an empty module class with no members.
 */
package com.lorvarix.library.data.service.status.di

/**
 * ServiceStatusRepositoryModule_ProvideServiceStatusRepositoryFactory holds an instance of it.
 */
class ServiceStatusRepositoryModule
