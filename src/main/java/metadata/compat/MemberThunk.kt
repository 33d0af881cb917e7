/*
 * Kinds 0 and 1 pass `(owner.a_5.b as Bg.l_2).a` and a new thunk of kind 2 or 3 for the same
 * member to `Eg.h`, so the work of that inner thunk runs when it is invoked. Kind 2 calls `e.m`
 * and any other kind calls `e.d`, each with `owner.a(...)`, `proto` and the descriptor's return
 * type, and the result is cast to `tg.g`. A null `owner.a` result throws through `!!`.
 */
package metadata.compat

import jg.G_2

class MemberThunk(
    val owner: Bg.x_2,
    val proto: G_2,
    val descriptor: Dg.v_2,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> Eg.h(
            (owner.a_5.b as Bg.l_2).a,
            MemberThunk(owner, proto, descriptor, 2),
        )
        1 -> Eg.h(
            (owner.a_5.b as Bg.l_2).a,
            MemberThunk(owner, proto, descriptor, 3),
        )
        2 -> (owner.a_5.b as Bg.l_2).e.m(
                owner.a(owner.a_5.d as Qf.l_2)!!,
                proto,
                descriptor.getReturnType(),
            ) as tg.g
        else -> (owner.a_5.b as Bg.l_2).e.d(
                owner.a(owner.a_5.d as Qf.l_2)!!,
                proto,
                descriptor.getReturnType(),
            ) as tg.g
    }
}
