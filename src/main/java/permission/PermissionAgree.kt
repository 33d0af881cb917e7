package permission

/**
 * A row of the permission agreement list: a section header or an expandable item.
 */
sealed class PermissionAgree
