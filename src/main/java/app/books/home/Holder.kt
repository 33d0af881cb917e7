package app.books.home

/**
 * A content page that the books home container places in its layout. The container removes every
 * such child fragment before it lays out the pages again.
 */
interface Holder
