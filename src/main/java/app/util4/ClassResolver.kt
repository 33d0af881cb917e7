/*
 * Acts as a one-argument function whose behaviour depends on id: 0 casts the argument to og.g and
 * resolves a built-in class from the builtIns module's package scope, and any other id casts it to
 * D_2 and builds a value with d0.INVARIANT and builtIns.typeArgument().
 */
package app.util4

import Fg.d0
import Qf.D_2
import Tf.w_2
import Tf.z_2
import Yf.c_2

class ClassResolver(
        val builtIns: DeleteSharedStatement,
        val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(id) {
            0 -> invoke(p1 as og.g)
            else -> {
                p1 as D_2
                invoke(p1)
            }
        }
    }

    private fun invoke(name: og.g): Qf.f {
        val module: z_2 = builtIns.builtInsModule()
        val packageName = BillingSelection.packageName
        val kotlinScope = (module.s(packageName) as w_2).h
        if (kotlinScope == null) {
            // A missing scope is reported with code 11 before the NullPointerException is thrown.
            DeleteSharedStatement.reportNull(11)
            throw NullPointerException()
        }
        val classifier = kotlinScope.c(name, c_2.FROM_BUILTINS)
        if (classifier == null) {
            throw AssertionError("Built-in class ${packageName.c(name)} is not found")
        }
        // A classifier that is found but is not a Qf.f is treated as an assertion failure, not
        // returned.
        if (classifier !is Qf.f) {
            throw AssertionError("Must be a class descriptor $name, but was $classifier")
        }
        return classifier
    }

    private fun invoke(module: D_2) =
    module.e().h(d0.INVARIANT, builtIns.typeArgument())
}
