/*
 * One titled curation set of a given type with its contents.
 */
package com.lorvarix.api.common.model.curation

data class CurationGroupSetItem(val id: Long, val title: String, val type: CurationType, val contents: List<CurationContent>)
