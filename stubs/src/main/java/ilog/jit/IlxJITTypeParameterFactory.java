// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITTypeParameterFactory extends IlxJITMemberFactory implements IlxJITType {
    public IlxJITTypeParameterFactory(IlxJITReflect reflect) {
        super(reflect);
        throw new UnsupportedOperationException("IlxJITTypeParameterFactory(IlxJITReflect)");
    }

    public void addConstraint(IlxJITTypeConstraint constraint) { throw new UnsupportedOperationException("IlxJITTypeParameterFactory.addConstraint"); }
    public int getConstraintCount() { throw new UnsupportedOperationException("IlxJITTypeParameterFactory.getConstraintCount"); }
    public IlxJITGenericDefinition getGenericDefinition() { throw new UnsupportedOperationException("IlxJITTypeParameterFactory.getGenericDefinition"); }
}
