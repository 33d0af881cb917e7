/*
 * Declares an empty interface, which DefaultGetBadgeInfo implements without adding methods.
 */
package com.lorvarix.library.domain.main

interface GetBadgeInfo
