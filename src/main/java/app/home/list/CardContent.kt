package app.home.list

/** The content of a home-list card: one of the *Item data classes of this package. */
interface CardContent
