/*
 * Value holder for a method signature: return type, value parameters, type parameters and errors.
 * Equality and hashing both cover exactly these four fields.
 */
package app.metadata;

import Fg.x_2;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final List errors;
    public final x_2 returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;

    public MethodSignatureData(x_2 returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type is unequal; otherwise all four fields must be equal by their own
        // equals.
        if (!(obj instanceof MethodSignatureData)) {
            return false;
        }
        MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
        return this.returnType.equals(methodSignatureData.returnType) && this.valueParameters.equals(methodSignatureData.valueParameters) && this.typeParameters.equals(methodSignatureData.typeParameters) && this.errors.equals(methodSignatureData.errors);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with 31-based multipliers (961 is 31 squared) through helper calls, so
        // objects equal under equals get equal hashes.
        int hash = androidx.compose.animation.a_2.e(this.returnType.hashCode() * 961, 31, this.valueParameters);
        int combined = androidx.compose.animation.a_2.j(false, (this.typeParameters.hashCode() + hash) * 31, 31);
        return this.errors.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // receiverType and hasStableParameterNames print as the fixed text null and false; they
        // are not fields of this class.
        return androidx.compose.material.a_2.v(new StringBuilder("MethodSignatureData(returnType=").append(this.returnType)
                .append(", receiverType=null, valueParameters=").append(this.valueParameters).append(", typeParameters=").append(this.typeParameters)
                .append(", hasStableParameterNames=false, errors="), this.errors, ')');
    }
}
