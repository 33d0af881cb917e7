/*
 * Card data with a product name and price, both kept as plain strings.
 */
package app.home.list

data class LormeLinItem(
    val productName: String,
    val productPrice: String,
) : CardContent
