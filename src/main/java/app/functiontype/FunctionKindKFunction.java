/*
 * Singleton FunctionKindBase named "KFunction", created once at class load with package value
 * Nf.r_2.i.
 */
package app.functiontype;

public final class FunctionKindKFunction extends FunctionKindBase {

    public static final FunctionKindKFunction instance;

    public FunctionKindKFunction(String className, og.c_2 packageName) {
        super(className, packageName);
    }

    static {
        String className = "KFunction";
        instance = new FunctionKindKFunction(className, Nf.r_2.i);
    }
}
