/*
 * Shared base for reflective callers. It keeps the member, its return type, the class that
 * declares it, and the parameter types a call expects. checkReceiver rejects a receiver that is
 * not an instance of the member's declaring class.
 */
package app.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCaller implements Caller {

    public final Class<?> containerClass;

    public final List<Type> parameterTypes;

    public final Type returnType;

    public final Member member;
    
    public AbstractCaller(Member member, Type returnType, Class<?> containerClass, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.containerClass = containerClass;
        List list;
        // With a container class, the parameter list has one more entry than parameterTypes, led
        // by that class; without one, it holds only the declared types.
        if (containerClass != null) {
            // the container class comes before the declared parameter types
            L.c_2 spread = new L.c_2(2);
            spread.a(containerClass);
            spread.b(parameterTypes);
            ArrayList items = spread.a;
            list = nf.u_2.H(items.toArray(new Type[items.size()]));
        } else {
            list = nf.q_2.x0(parameterTypes);
        }
        this.parameterTypes = list;
    }
    
    public final List<Type> getParameterTypes() { return this.parameterTypes; }

    public final Type getReturnType() { return this.returnType; }

    public final Member getMember() { return this.member; }

    /**
     * Subclasses may override this; the base version delegates the argument check to Cf.a_2.g.
     */
    public void validateArguments(Object[] args) {
        Cf.a_2.g(this, args);
    }

    /**
     * Throws for a null receiver and for one of an unrelated class; instances of subclasses of the
     * declaring class pass.
     */
    public final void checkReceiver(Object obj) {
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj))
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
    }
}
