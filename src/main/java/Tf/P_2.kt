/*
 * Subclass of Q_2 that adds one field, m, built by k3.s_2.n from the supplied computeValue
 * function. z0 builds a copy under a new owner, name and index, with original set to null and the
 * handle reset to Qf.S_2.n1.
 */
package Tf

public class P_2(
	containingDeclaration: Qf.v_2,
	original: Q_2?,
	index: Int,
	annotations: Rf.h,
	name: og.g,
	type: Fg.x_2,
	isVar: Boolean,
	isLateInit: Boolean,
	isConst: Boolean,
	originalType: Fg.x_2,
	handle: Qf.S_2,
	computeValue: kotlin.jvm.functions.Function0,
) : Q_2(
	containingDeclaration,
	original,
	index,
	annotations,
	name,
	type,
	isVar,
	isLateInit,
	isConst,
	originalType,
	handle
) {
	
	public val m: mf.r_2 = k3.s_2.n(computeValue)
	
	override fun z0(
		newOwner: Of.g,
		newName: og.g,
		index: Int
	): Q_2 = P_2(
		newOwner,
		null,
		index,
		annotations,
		newName,
		type,
		A0(),
		i,
		j,
		k,
		Qf.S_2.n1,
		O6.C_2(this, 13)
	)
}
