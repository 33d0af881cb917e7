/*
 * Callbacks for a container's constants, metadata, nested members and properties, plus visitEnd;
 * visitNested returns a MemberVisitor.
 */
package app.reflect.meta;

public interface ContainerVisitor {
    void visitConstant(Object obj);

    void visitEnd();

    void visitMetadata(tg.f annotation);

    MemberVisitor visitNested(og.b classId);

    void visitProperty(og.b classId, og.g name);
}
