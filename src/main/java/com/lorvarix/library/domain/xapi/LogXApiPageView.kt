/*
 * Interface with no members, implemented by DefaultLogXApiPageView.
 */
package com.lorvarix.library.domain.xapi

interface LogXApiPageView
