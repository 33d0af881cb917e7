/*
 * Memberless class; the tag detail factory in this package takes an instance.
 */
package com.lorvarix.library.domain.tag.detail.di

class GetTagDetailModule
