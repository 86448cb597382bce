// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.util.List;

/**
 * The defaults throw. The native classes and class factories of the 029_jit folder override them all; array types
 * all but the members at an index, since arrays declare none; type parameters their kind, names and constraints.
 */
public interface IlxJITType extends IlxJITMember, IlxJITGenericDefinition {
    enum Kind { ILLEGAL, BOOLEAN, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, CHAR, VOID, CLASS, INTERFACE, ENUM, ARRAY, VARIABLE, WILDCARD, SBYTE, USHORT, UINT, ULONG, DECIMAL, DATE }
    default boolean isClass(Class clazz) { throw new UnsupportedOperationException("IlxJITType.isClass"); }
    default boolean isGeneric() { throw new UnsupportedOperationException("IlxJITType.isGeneric"); }
    default boolean isVariable() { throw new UnsupportedOperationException("IlxJITType.isVariable"); }
    default boolean isWildcard() { throw new UnsupportedOperationException("IlxJITType.isWildcard"); }
    default boolean isArray() { throw new UnsupportedOperationException("IlxJITType.isArray"); }
    default boolean isEnum() { throw new UnsupportedOperationException("IlxJITType.isEnum"); }
    default boolean isAnnotation() { throw new UnsupportedOperationException("IlxJITType.isAnnotation"); }
    default Kind getKind() { throw new UnsupportedOperationException("IlxJITType.getKind"); }
    default int getStackSize() { throw new UnsupportedOperationException("IlxJITType.getStackSize"); }
    default IlxJITParsedClassName getParsedFullName() { throw new UnsupportedOperationException("IlxJITType.getParsedFullName"); }
    default String getFullName() { throw new UnsupportedOperationException("IlxJITType.getFullName"); }
    default String getPackageName() { throw new UnsupportedOperationException("IlxJITType.getPackageName"); }
    default String getSimpleName() { throw new UnsupportedOperationException("IlxJITType.getSimpleName"); }
    default String getDescriptor() { throw new UnsupportedOperationException("IlxJITType.getDescriptor"); }
    default IlxJITType getSuperClass() { throw new UnsupportedOperationException("IlxJITType.getSuperClass"); }
    default int getSuperInterfaceCount() { throw new UnsupportedOperationException("IlxJITType.getSuperInterfaceCount"); }
    default IlxJITType getSuperInterfaceAt(int index) { throw new UnsupportedOperationException("IlxJITType.getSuperInterfaceAt"); }
    default IlxJITType getGenericType() { throw new UnsupportedOperationException("IlxJITType.getGenericType"); }
    default IlxJITType getRawType() { throw new UnsupportedOperationException("IlxJITType.getRawType"); }
    default IlxJITType getUnderlyingType() { throw new UnsupportedOperationException("IlxJITType.getUnderlyingType"); }
    default IlxJITType getComponentType() { throw new UnsupportedOperationException("IlxJITType.getComponentType"); }
    default int getDimensionCount() { throw new UnsupportedOperationException("IlxJITType.getDimensionCount"); }
    default IlxJITType getArrayType() { throw new UnsupportedOperationException("IlxJITType.getArrayType"); }
    default IlxJITType getArrayType(int dimensionCount) { throw new UnsupportedOperationException("IlxJITType.getArrayType"); }
    default int getDeclaredConstructorCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredConstructorCount"); }
    default IlxJITConstructor getDeclaredConstructorAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredConstructorAt"); }
    default int getDeclaredFieldCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredFieldCount"); }
    default IlxJITField getDeclaredFieldAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredFieldAt"); }
    default IlxJITField getDeclaredFieldByName(String name) { throw new UnsupportedOperationException("IlxJITType.getDeclaredFieldByName"); }
    default int getDeclaredMethodCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredMethodCount"); }
    default IlxJITMethod getDeclaredMethodAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredMethodAt"); }
    default List<IlxJITMethod> getDeclaredMethodsByName(String name) { throw new UnsupportedOperationException("IlxJITType.getDeclaredMethodsByName"); }
    default int getDeclaredPropertyCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredPropertyCount"); }
    default IlxJITProperty getDeclaredPropertyAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredPropertyAt"); }
    default List<IlxJITProperty> getDeclaredPropertyByName(String name) { throw new UnsupportedOperationException("IlxJITType.getDeclaredPropertyByName"); }
    default int getDeclaredEnumFieldCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredEnumFieldCount"); }
    default IlxJITField getDeclaredEnumFieldAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredEnumFieldAt"); }
    default boolean isGenericDeclaration() { throw new UnsupportedOperationException("IlxJITType.isGenericDeclaration"); }
    default boolean isGenericInstance() { throw new UnsupportedOperationException("IlxJITType.isGenericInstance"); }
    default int getDeclaredTypeParameterCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredTypeParameterCount"); }
    default IlxJITType getDeclaredTypeParameterAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredTypeParameterAt"); }
    default int getDeclaredConstraintCount() { throw new UnsupportedOperationException("IlxJITType.getDeclaredConstraintCount"); }
    default IlxJITTypeConstraint getDeclaredConstraintAt(int index) { throw new UnsupportedOperationException("IlxJITType.getDeclaredConstraintAt"); }
    default IlxJITType instantiate(IlxJITType... arguments) { throw new UnsupportedOperationException("IlxJITType.instantiate"); }
    default IlxJITType instantiate(IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITType.instantiate"); }
    default IlxJITTypeSubstitution getTypeSubstitution() { throw new UnsupportedOperationException("IlxJITType.getTypeSubstitution"); }
    default IlxJITInstanceStore<IlxJITGenericTypeInstance> getInstanceStore() { throw new UnsupportedOperationException("IlxJITType.getInstanceStore"); }
}
