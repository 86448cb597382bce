// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.util.Collections;
import java.util.List;

/**
 * The array type of a component type. Arrays of arrays are arrays of one dimension whose component is an array;
 * more dimensions make the rectangular arrays of the runtime, which the coder does not code. Its superclass is
 * Object and its interfaces are Cloneable and Serializable; it declares no members.
 */
public class IlxJITArrayType extends IlxJITTransientPropertyMap implements IlxJITType {
    private final IlxJITType componentType;
    private final int dimensionCount;
    private IlxJITType[] arrayTypes;

    public IlxJITArrayType(IlxJITType componentType, int dimensionCount) {
        this.componentType = componentType;
        this.dimensionCount = dimensionCount;
    }

    public IlxJITReflect getReflect() {
        return componentType.getReflect();
    }

    public int getModifiers() {
        return IlxJITModifier.isPublic(componentType.getModifiers()) ? 0x0411 : 0x0410;
    }

    public IlxJITType getDeclaringType() {
        return null;
    }

    public int getDeclaredAnnotationCount() {
        return 0;
    }

    public boolean isClass(Class clazz) {
        return dimensionCount == 1 && clazz.isArray() && componentType.isClass(clazz.getComponentType());
    }

    public boolean isGeneric() {
        return false;
    }

    public boolean isVariable() {
        return false;
    }

    public boolean isWildcard() {
        return false;
    }

    public boolean isArray() {
        return true;
    }

    public boolean isEnum() {
        return false;
    }

    public boolean isAnnotation() {
        return false;
    }

    public Kind getKind() {
        return Kind.ARRAY;
    }

    public int getStackSize() {
        return 1;
    }

    public IlxJITParsedClassName getParsedFullName() {
        return IlxJITClassName.parseFullName(getFullName());
    }

    /**
     * The component's name followed by [] a dimension, as in int[] or java.lang.String[][].
     */
    public String getFullName() {
        return componentType.getFullName() + getBrackets();
    }

    public String getPackageName() {
        return componentType.getPackageName();
    }

    public String getSimpleName() {
        return componentType.getSimpleName() + getBrackets();
    }

    private String getBrackets() {
        StringBuilder brackets = new StringBuilder();
        for (int i = 0; i < dimensionCount; i++) {
            brackets.append("[]");
        }
        return brackets.toString();
    }

    public String getDescriptor() {
        return IlxJITClassName.getArrayDescriptor(componentType.getDescriptor(), dimensionCount);
    }

    public IlxJITType getSuperClass() {
        return getReflect().getObjectType();
    }

    public int getSuperInterfaceCount() {
        return 2;
    }

    public IlxJITType getSuperInterfaceAt(int index) {
        return getReflect().getType(index == 0 ? Cloneable.class : java.io.Serializable.class);
    }

    public IlxJITType getGenericType() {
        return null;
    }

    public IlxJITType getRawType() {
        return this;
    }

    public IlxJITType getUnderlyingType() {
        return null;
    }

    public IlxJITType getComponentType() {
        return componentType;
    }

    public int getDimensionCount() {
        return dimensionCount;
    }

    public IlxJITType getArrayType() {
        return getArrayType(1);
    }

    public IlxJITType getArrayType(int dimensionCount) {
        if (arrayTypes == null) {
            arrayTypes = new IlxJITType[dimensionCount];
        } else if (arrayTypes.length < dimensionCount) {
            IlxJITType[] newArrayTypes = new IlxJITType[dimensionCount];
            System.arraycopy(arrayTypes, 0, newArrayTypes, 0, arrayTypes.length);
            arrayTypes = newArrayTypes;
        }
        if (arrayTypes[dimensionCount - 1] == null) {
            arrayTypes[dimensionCount - 1] = new IlxJITArrayType(this, dimensionCount);
        }
        return arrayTypes[dimensionCount - 1];
    }

    public int getDeclaredConstructorCount() {
        return 0;
    }

    public int getDeclaredFieldCount() {
        return 0;
    }

    public IlxJITField getDeclaredFieldByName(String name) {
        return null;
    }

    public int getDeclaredMethodCount() {
        return 0;
    }

    public List<IlxJITMethod> getDeclaredMethodsByName(String name) {
        return Collections.emptyList();
    }

    public int getDeclaredPropertyCount() {
        return 0;
    }

    public List<IlxJITProperty> getDeclaredPropertyByName(String name) {
        return Collections.emptyList();
    }

    public int getDeclaredEnumFieldCount() {
        return 0;
    }

    public boolean isGenericDeclaration() {
        return false;
    }

    public boolean isGenericInstance() {
        return false;
    }

    public int getDeclaredTypeParameterCount() {
        return 0;
    }

    public int getDeclaredConstraintCount() {
        return 0;
    }

    public IlxJITType instantiate(IlxJITType... arguments) {
        return null;
    }

    public IlxJITType instantiate(IlxJITTypeSubstitution substitution) {
        return null;
    }

    public IlxJITTypeSubstitution getTypeSubstitution() {
        return null;
    }

    public String toString() {
        return getFullName();
    }
}
