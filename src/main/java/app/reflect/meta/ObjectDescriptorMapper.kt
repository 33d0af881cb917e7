package app.reflect.meta

object ObjectDescriptorMapper : (Any?) -> Any {
    /**
     * For example, "java/lang/String" becomes "Ljava/lang/String;" and "I" stays "I". Input that
     * isn't a String throws.
     */
    override fun invoke(name: Any?): Any {
        val internalName = name as String
        // Names longer than one character become object descriptors "L<name>;"
        return if (internalName.length > 1) "L$internalName;" else internalName
    }
}
