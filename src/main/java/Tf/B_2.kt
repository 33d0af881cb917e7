/*
 * Abstract declaration built from a module and a qualified name. It caches its string form once,
 * sends visitor calls to visitor.p and narrows the inherited f_3 result to Qf.D_2.
 */
package Tf

public abstract class B_2 public constructor(module: Qf.D_2, public val fqName: og.c_2) : n_2(module, Rf.g.a, fqName.g(), Qf.S_2.n1), Qf.I_2 {
	private val g_2 : String = "package $fqName of $module"
	
	final override fun N(visitor: Qf.n_2, data: Any?): Any? {
		return visitor.p(this, data)
	}
	
	override val source: Qf.S_2
		get() = Qf.S_2.n1
	
	override fun toString(): String = g_2
	
	final override fun f_3(): Qf.D_2 {
		return super.f_3() as Qf.D_2
	}
}
