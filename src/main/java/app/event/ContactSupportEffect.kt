package app.event

/** Effect asking the password-change guide to open customer support (the "[고객지원]" link). */
object ContactSupportEffect
