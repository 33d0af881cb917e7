/*
 * A curation set reduced to an id and its content entries.
 */
package com.lorvarix.api.common.model.curation

data class CurationSetItem(val id: Long, val contents: List<CurationContent>)
