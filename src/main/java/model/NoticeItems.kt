package model

/** A heading of the pre-subscription event's notice, below its list. */
data class NoticeTitleItem(val title: String)

/** A line of the pre-subscription event's notice, [topMarginDp] below the line before it. */
data class NoticeDescriptionItem(val description: String, val topMarginDp: Int = 0)
