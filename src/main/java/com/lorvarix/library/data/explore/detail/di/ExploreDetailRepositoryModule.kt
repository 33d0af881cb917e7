/*
 * Member-less class whose instance the explore detail factory stores as a property.
 */
package com.lorvarix.library.data.explore.detail.di

class ExploreDetailRepositoryModule
