/*
 * A two-argument function that casts its arguments to LookupTables and MemberSignature, then reads
 * one of the tables' maps. Wrong argument types throw ClassCastException.
 */
package app.reflect.meta

import app.coroutine.TwoArgFunction

class ConstantLookup(val ordinal: Int) : TwoArgFunction {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val tables = arg1 as LookupTables
        val mem = arg2 as MemberSignature
        // 0 reads the constants table, every other value reads methodBodies
        return when (ordinal) {
            0 -> tables.constants[mem]
            else -> tables.methodBodies[mem]
        }
    }

    companion object {
        /**
         * Shared instances, one for each map.
         */
        val constantsLookup = ConstantLookup(0)
        val bindingLookup = ConstantLookup(1)
    }
}
