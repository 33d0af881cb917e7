/*
 * Module type that the LogXApiPageView provider factory stores as a field.
 */
package com.lorvarix.library.domain.xapi.di

class LogXApiPageViewModule
