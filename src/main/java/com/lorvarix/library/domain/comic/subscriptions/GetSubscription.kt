/*
 * Declares an interface with no members, so an implementer needs to define nothing.
 */
package com.lorvarix.library.domain.comic.subscriptions

interface GetSubscription
