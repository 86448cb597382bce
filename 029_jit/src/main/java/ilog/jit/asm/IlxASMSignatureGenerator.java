/*
 * Builds JVM generic signature strings with ASM's SignatureWriter for types, class declarations,
 * methods and constructors. Each public entry creates a fresh writer, walks the JIT model through
 * the private visit methods and returns the accumulated text. The walk follows the signature
 * grammar's order: formal type parameters with their bounds come first. For a class these are
 * followed by the superclass and then the interfaces; for a method, by the parameter types and
 * then the return type. visitType and visitTypeArgument recurse into each other to encode nested
 * type arguments, arrays and wildcards.
 */
package ilog.jit.asm;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.IlxJITTypeConstraint;
import ilog.jit.IlxJITTypeParameterFactory;

import java.util.Map;

import org.objectweb.asm.Type;
import org.objectweb.asm.signature.SignatureVisitor;
import org.objectweb.asm.signature.SignatureWriter;

final class IlxASMSignatureGenerator extends IlxASMTypeTranslator {
	
	IlxASMSignatureGenerator(IlxJITReflect jitReflect,
							 Map<IlxJITType, Type> jitType2AsmType, 
							 Map<IlxJITFunction, String> jitFunction2Descriptor) {
		super(jitReflect, jitType2AsmType, jitFunction2Descriptor);
	}
	
	/**
	 * The field translator uses this; the result is a bare type signature with no formal
	 * parameters.
	 */
	String getSignatureOfType(IlxJITType type) {
		SignatureWriter sw = new SignatureWriter();
		
		visitType(sw, type);
		
		return sw.toString();
	}
	
	String getSignatureOfClass(IlxJITType type) {
		SignatureWriter sw = new SignatureWriter();
		
		visitClass(sw, type);
		
		return sw.toString();
	}
	
	String getSignatureOfMethod(IlxJITMethod method) {
		SignatureWriter sw = new SignatureWriter();
		
		visitMethod(sw, method);
		
		return sw.toString();	
	}
	
	String getSignatureOfConstructor(IlxJITConstructor constructor) {
		SignatureWriter signatureWriter = new SignatureWriter();
		
		visitConstructor(signatureWriter, constructor);
		
		return signatureWriter.toString();
	}
	
	/**
	 * A type parameter without declared constraints still gets an explicit Object class bound, so
	 * an unconstrained T is written as <T:Ljava/lang/Object;>.
	 */
	private void visitClass(SignatureVisitor sv, IlxJITType type) {		
		for(int i = 0; i < type.getDeclaredTypeParameterCount(); i++) {
			IlxJITType parameter = type.getDeclaredTypeParameterAt(i);
			sv.visitFormalTypeParameter(parameter.getSimpleName());
		
			int nbOfConstraint = parameter.getDeclaredConstraintCount();
		
			if(nbOfConstraint > 0) {
				for(int j = 0; j < nbOfConstraint; j++) {
					IlxJITTypeConstraint constraint = parameter.getDeclaredConstraintAt(j);
					IlxJITType typeBound = constraint.getBound();
					SignatureVisitor typeBoundSignatureVisitor;
				
					// Interface bounds go through visitInterfaceBound, which ASM writes with an
					// extra colon (T::Ljava/lang/Comparable;). A type variable or class bound
					// takes the class bound slot, and any other kind of bound is rejected.
					switch(typeBound.getKind()) {
					case INTERFACE:
						typeBoundSignatureVisitor = sv.visitInterfaceBound();
						break;
					case VARIABLE:
					case CLASS:
						typeBoundSignatureVisitor = sv.visitClassBound();
						break;
					default:
						throw new IllegalStateException();
					}
					
					visitType(typeBoundSignatureVisitor, typeBound);
				}
			}
			else {
				SignatureVisitor typeBoundSignatureVisitor = sv.visitClassBound();
				visitType(typeBoundSignatureVisitor, type.getReflect().getObjectType());
			}
		}
		
		SignatureVisitor superClassSignatureVisitor = sv.visitSuperclass();	
		IlxJITType superClass = type.getSuperClass();
		
		// A missing superclass is written as Object, so the class signature always names one.
		if(superClass == null) {
			superClass = type.getReflect().getObjectType();
		}
		
		visitType(superClassSignatureVisitor, superClass);
		
		for(int i = 0; i < type.getSuperInterfaceCount(); i++) {
			IlxJITType superInterface = type.getSuperInterfaceAt(i);
			SignatureVisitor interfaceSignatureVisitor = sv.visitInterface();

			visitType(interfaceSignatureVisitor, superInterface);
		}
	}
	
	/**
	 * Method type parameters use the same bound encoding as class ones, e.g.
	 * <T:Ljava/lang/Object;>(TT;)V for a generic method taking T and returning void.
	 */
	private void visitMethod(SignatureVisitor sv, IlxJITMethod method) {		
		for(int i = 0; i < method.getDeclaredTypeParameterCount(); i++) {
			IlxJITType typeParameter = method.getDeclaredTypeParameterAt(i);
			sv.visitFormalTypeParameter(typeParameter.getSimpleName());
		
			int nbOfConstraint = typeParameter.getDeclaredConstraintCount();
		
			if(nbOfConstraint > 0) {
				for(int j = 0; j < nbOfConstraint; j++) {
					IlxJITTypeConstraint constraint = typeParameter.getDeclaredConstraintAt(j);
					IlxJITType typeBound = constraint.getBound();
					SignatureVisitor typeBoundSignatureVisitor;
				
					switch(typeBound.getKind()) {
					case INTERFACE:
						typeBoundSignatureVisitor = sv.visitInterfaceBound();
						break;
					case VARIABLE:
					case CLASS:
						typeBoundSignatureVisitor = sv.visitClassBound();
						break;
					default:
						throw new IllegalStateException();
					}
				
					visitType(typeBoundSignatureVisitor, typeBound);
				}
			}
			else {
				SignatureVisitor typeBoundSignatureVisitor = sv.visitClassBound();
				visitType(typeBoundSignatureVisitor, method.getReflect().getObjectType());
			}
		}
		
		for(int i = 0; i < method.getParameterCount(); i++) {
			SignatureVisitor parameterVisitor = sv.visitParameterType();
			visitType(parameterVisitor, method.getParameterTypeAt(i));
		}
		
		SignatureVisitor returnTypeVisitor = sv.visitReturnType();
		visitType(returnTypeVisitor, method.getReturnType());
	}
	
	private void visitConstructor(SignatureVisitor sv, IlxJITConstructor constructor) {
		for(int i = 0; i < constructor.getDeclaredTypeParameterCount(); i++) {
			IlxJITType typeParameter = constructor.getDeclaredTypeParameterAt(i);
			sv.visitFormalTypeParameter(typeParameter.getSimpleName());
		
			int nbOfConstraint = typeParameter.getDeclaredConstraintCount();
		
			if(nbOfConstraint > 0) {
				for(int j = 0; j < nbOfConstraint; j++) {
					IlxJITTypeConstraint constraint = typeParameter.getDeclaredConstraintAt(j);
					IlxJITType typeBound = constraint.getBound();
					SignatureVisitor typeBoundSignatureVisitor;
				
					switch(typeBound.getKind()) {
					case INTERFACE:
						typeBoundSignatureVisitor = sv.visitInterfaceBound();
						break;
					case VARIABLE:
					case CLASS:
						typeBoundSignatureVisitor = sv.visitClassBound();
						break;
					default:
						throw new IllegalStateException();
					}
				
					visitType(typeBoundSignatureVisitor, typeBound);
				}
			}
			else {
				SignatureVisitor typeBoundSignatureVisitor = sv.visitClassBound();
				visitType(typeBoundSignatureVisitor, constructor.getReflect().getObjectType());
			}
		}
		
		for(int i = 0; i < constructor.getParameterCount(); i++) {
			SignatureVisitor parameterVisitor = sv.visitParameterType();
			visitType(parameterVisitor, constructor.getParameterTypeAt(i));
		}
		
		// Constructors are encoded as methods returning void, matching the <init> descriptor.
		SignatureVisitor returnTypeVisitor = sv.visitReturnType();
		visitType(returnTypeVisitor, jitReflect.getVoidType());
	}
	
	/**
	 * Class, interface and enum types share one encoding: internal name, one type argument per
	 * declared type parameter, then visitEnd, e.g. Ljava/util/Map<TK;TV;>;. A kind outside the
	 * listed cases writes nothing.
	 */
	private void visitType(SignatureVisitor sv, IlxJITType type) {
		switch(type.getKind()) {
		case INTERFACE:
		case CLASS:			
			sv.visitClassType(translateType(type).getInternalName());
			
			for(int i = 0; i < type.getDeclaredTypeParameterCount(); i++) {
				IlxJITType typeParameter = type.getDeclaredTypeParameterAt(i);
				visitTypeArgument(sv, typeParameter);
			}
			
			sv.visitEnd();
			break;
		case VARIABLE:			
			sv.visitTypeVariable(type.getSimpleName());
			break;
		case BOOLEAN:
		case BYTE:
		case SHORT:
		case INT:
		case LONG:
		case FLOAT:
		case DOUBLE:
		case CHAR:
		case VOID:
			// Primitives and void use the one-letter descriptor of the translated ASM type, e.g.
			// int gives I.
			sv.visitBaseType(translateType(type).getDescriptor().charAt(0));
			break;
		case ARRAY:						
			// Arrays write the [ prefix and then recurse on the component type, so int[][] becomes
			// [[I.
			SignatureVisitor arrayVisitor = sv.visitArrayType();
			visitType(arrayVisitor, type.getComponentType());
			break;
		case ENUM:
			sv.visitClassType(translateType(type).getInternalName());
			
			for(int i = 0; i < type.getDeclaredTypeParameterCount(); i++) {
				IlxJITType typeParameter = type.getDeclaredTypeParameterAt(i);
				visitTypeArgument(sv, typeParameter);
			}
			
			sv.visitEnd();
			break;
		case WILDCARD:
			// A wildcard here is cast to IlxJITTypeParameterFactory; with no constraints it
			// encodes as the unbounded *.
			IlxJITTypeParameterFactory typeParameterFactory = (IlxJITTypeParameterFactory)type;
			
			if(typeParameterFactory.getConstraintCount() == 0) {
				sv.visitTypeArgument();
			}
			else {
				visitTypeArgument(sv, typeParameterFactory);
			}
			break;
		}
	}
	
	/**
	 * Encodes one type argument. A wildcard becomes * when unconstrained, +Bound for an extends
	 * bound and -Bound for a super bound. Anything else is an exact argument written through
	 * INSTANCEOF, which adds no prefix. Example: List<? super Integer> becomes
	 * Ljava/util/List<-Ljava/lang/Integer;>;.
	 */
	private void visitTypeArgument(SignatureVisitor sv, IlxJITType typeParameter) {
		if(typeParameter.isWildcard()) {
			int nbOfConstraint = typeParameter.getDeclaredConstraintCount();
			
			if(nbOfConstraint == 0) {
				sv.visitTypeArgument();
			}
			else {
				for(int i = 0; i < nbOfConstraint; i++) {
					IlxJITTypeConstraint constraint = typeParameter.getDeclaredConstraintAt(i);
					SignatureVisitor signatureVisitorOfConstraint;
					
					switch(constraint.getKind()) {
					case EXTENDS:
						// An extends bound that is the reflect's Object type, compared by
						// reference, is written as plain *, since ? extends Object means the same
						// as ?; no bound is then visited.
						if(constraint.getBound() != typeParameter.getReflect().getObjectType()) {
							signatureVisitorOfConstraint = sv.visitTypeArgument(SignatureVisitor.EXTENDS);
						}
						else {
							signatureVisitorOfConstraint = null;
							sv.visitTypeArgument();
						}
						break;
					case SUPER:
						signatureVisitorOfConstraint = sv.visitTypeArgument(SignatureVisitor.SUPER);
						break;
					default:
						throw new IllegalStateException();
					}
					
					if(signatureVisitorOfConstraint != null) {
						visitType(signatureVisitorOfConstraint, constraint.getBound());
					}
				}
			}
		}
		else {
			SignatureVisitor signatureVisitor = sv.visitTypeArgument(SignatureVisitor.INSTANCEOF);
			visitType(signatureVisitor, typeParameter);
		}
	}
}
