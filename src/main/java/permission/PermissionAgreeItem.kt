/*
 * Permission entry; expand starts true and the adapter changes it.
 */
package permission

data class PermissionAgreeItem(val title: String, val desc: String, var expand: Boolean = true) : PermissionAgree()
