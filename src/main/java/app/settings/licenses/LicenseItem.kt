/*
 * Pairs a license name with optional text; toString gives just the name.
 */
package app.settings.licenses

class LicenseItem(val name: String, val body: String?) {

    override fun toString(): String {
        return name
    }
}
