package app.listener

/**
 * The books home screen's menu listener (BooksHomeFragment.menuListener). No file calls a member
 * of it yet, so it declares none; the screen's toolbar menu itself goes through
 * app.menu.ToolbarMenuProvider.
 */
interface MenuListener
