/*
 * An empty class passed to the explore detail comics provide factory.
 */
package com.lorvarix.library.domain.explore.detail.di

class GetExploreDetailComicsModule
