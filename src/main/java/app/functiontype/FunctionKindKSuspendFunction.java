/*
 * Singleton FunctionKindBase named "KSuspendFunction", created at class load with Nf.r_2.i, the
 * same package value FunctionKindKFunction uses.
 */
package app.functiontype;

public final class FunctionKindKSuspendFunction extends FunctionKindBase {

    public static final FunctionKindKSuspendFunction instance;

    public FunctionKindKSuspendFunction(String className, og.c_2 packageName) {
        super(className, packageName);
    }

    static {
        String className = "KSuspendFunction";
        instance = new FunctionKindKSuspendFunction(className, Nf.r_2.i);
    }
}
