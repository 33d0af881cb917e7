/*
 * Header entry of the permission list, holding only its title.
 */
package permission

data class PermissionAgreeHeader(val title: String) : PermissionAgree()
