// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.util.ArrayList;
import java.util.List;

/**
 * A type parameter of a generic definition, or a wildcard when it has none. It carries its name and
 * constraints; typing with type parameters (substitution, instantiation, generic subtyping) is not supported.
 */
public class IlxJITTypeParameterFactory extends IlxJITMemberFactory implements IlxJITType {
    private final String name;
    private final IlxJITGenericDefinition genericDefinition;
    private final List<IlxJITTypeConstraint> constraints = new ArrayList<IlxJITTypeConstraint>();

    public IlxJITTypeParameterFactory(IlxJITReflect reflect) {
        this(reflect, "?", null);
    }

    IlxJITTypeParameterFactory(IlxJITReflect reflect, String name, IlxJITGenericDefinition genericDefinition) {
        super(reflect);
        this.name = name;
        this.genericDefinition = genericDefinition;
    }

    public void addConstraint(IlxJITTypeConstraint constraint) {
        constraints.add(constraint);
    }

    public int getConstraintCount() {
        return constraints.size();
    }

    public int getDeclaredConstraintCount() {
        return constraints.size();
    }

    public IlxJITTypeConstraint getDeclaredConstraintAt(int index) {
        return constraints.get(index);
    }

    public IlxJITGenericDefinition getGenericDefinition() {
        return genericDefinition;
    }

    public Kind getKind() {
        return genericDefinition == null ? Kind.WILDCARD : Kind.VARIABLE;
    }

    public boolean isVariable() {
        return getKind() == Kind.VARIABLE;
    }

    public boolean isWildcard() {
        return getKind() == Kind.WILDCARD;
    }

    public boolean isGeneric() {
        return false;
    }

    public boolean isArray() {
        return false;
    }

    public int getStackSize() {
        return 1;
    }

    public IlxJITParsedClassName getParsedFullName() {
        return IlxJITClassName.parseFullName(name);
    }

    public String getFullName() {
        return name;
    }

    public String getSimpleName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
