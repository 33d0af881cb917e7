/*
 * Holds a replaceable string table and looks keys up in it, falling back to the key's default
 * value.
 */
package io.privonor.localization

class Localization {

    private var content: Map<String, String> = emptyMap()
    fun localizedStringFor(key: LocalizationKey): String {
        return content[key.key] ?: key.defaultValue
    }

    fun updateContent(content: Map<String, String>) {
        this.content = content
    }
}
