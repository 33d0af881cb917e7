/*
 * Declares an empty class that has no fields, methods or supertypes.
 */
package com.lorvarix.library.domain.main.di

class GetMainBannerModule
