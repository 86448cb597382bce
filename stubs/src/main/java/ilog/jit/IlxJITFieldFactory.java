// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITFieldFactory extends IlxJITMemberFactory implements IlxJITField {
    public IlxJITFieldFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass.getReflect());
        throw new UnsupportedOperationException("IlxJITFieldFactory(IlxJITClassFactory)");
    }

    public void setName(String name) { throw new UnsupportedOperationException("IlxJITFieldFactory.setName"); }
    public void setType(IlxJITType type) { throw new UnsupportedOperationException("IlxJITFieldFactory.setType"); }
    public String getName() { throw new UnsupportedOperationException("IlxJITFieldFactory.getName"); }
    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITFieldFactory.getType"); }
    public IlxJITField getRawField() { throw new UnsupportedOperationException("IlxJITFieldFactory.getRawField"); }
    public boolean isEnumConstant() { throw new UnsupportedOperationException("IlxJITFieldFactory.isEnumConstant"); }
}
