/*
 * Maps XML elements onto Java objects by reflection. Each child element name is matched to a field
 * declared in the target class or one of its superclasses, and the child's text is converted
 * according to the field's type. newObject chooses a class from the `classes` list by simple name.
 * loadPrimitiveAttributes fills scalar fields, loadObjectAttribute and loadObjectCollection build
 * nested objects, and loadRefAttribute and loadRefCollection resolve id text against a map of
 * objects the caller has already built. Subclasses fill `classes` and can override getDateFormat
 * to pick a pattern per class and field.
 */
package com.ibm.odm.pe.xml;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jdom2.Element;

public class AbstractXmlFactory {

    /**
     * Default SimpleDateFormat pattern (day/month/four-digit year) that getDateFormat returns when
     * a subclass does not choose another for the field.
     */
    public String dateFormat = "dd/MM/yyyy";
    /**
     * Candidate types for newObject; when two registered classes share a simple name, the first
     * one added wins.
     */
    public List<Class<?>> classes = new ArrayList<Class<?>>();
    
    // Instantiates the registered class whose simple name matches the element name
    protected Object newObject(Element element) throws Exception {
        // Compares the element name with the class name after its last dot, e.g.
        // com.ibm.odm.pe.biz.Personne gives "Personne"; a class with no package gives lastIndexOf
        // -1, so substring(0) keeps the whole name.
        for (Class<?> cls : classes) {
            if (element.getName().equals(cls.getName().substring(cls.getName().lastIndexOf('.')+1)))
                return cls.newInstance();
        }
        // No registered class matched; callers get null and must check for it.
        return null;
    }
    
    /**
     * Returns the same obj so a call can wrap a constructor; a null obj or element gives null and
     * nothing is read.
     */
    protected <T> T loadPrimitiveAttributes(T obj, Element element) throws Exception {
        if (element != null && obj != null) {
            for (Element child : (List<Element>)element.getChildren()) {
                try {
                    Field field = getDeclaredField(obj.getClass(),child.getName());
                    // Children with no matching field, or with empty text, leave the field at
                    // whatever value the constructor set.
                    if (field == null || child.getText().isEmpty()) continue;
                    // Only primitive double, boolean and int are converted, so a boxed Double,
                    // Integer or Boolean field matches no branch and stays unset, as do nested
                    // objects and collections, which other loaders handle.
                    if (field.getType()==Double.TYPE) {
                        field.setAccessible(true);
                        // Double.valueOf expects '.' as the decimal separator; text such as "1,5"
                        // throws and is reported by the catch below.
                        field.set(obj, Double.valueOf(child.getText())); 
                    } else if (field.getType()==Date.class) {
                        field.setAccessible(true);
                        // The pattern is asked for per class and field, so an override can give
                        // one field a timestamp format while the others keep dateFormat.
                        field.set(obj, new SimpleDateFormat(getDateFormat(obj.getClass(),child.getName())).parse(child.getText())); 
                    } else if (field.getType()==Boolean.TYPE) {
                        field.setAccessible(true);
                        // Boolean.valueOf gives true only for "true" in any case; any other text
                        // becomes false without throwing.
                        field.set(obj, Boolean.valueOf(child.getText()));
                    } else if (field.getType()==Integer.TYPE) {
                        field.setAccessible(true);
                        field.set(obj, Integer.valueOf(child.getText()));
                    } else if (field.getType()==String.class) {
                        field.setAccessible(true);
                        field.set(obj, child.getText());
                    } else if (field.getType().isEnum()) {
                        field.setAccessible(true);
                        // The text must equal a constant name exactly, otherwise valueOf throws
                        // and the child is skipped.
                        field.set(obj, Enum.valueOf((Class<? extends Enum>) field.getType(),child.getText()));
                    }
                } catch (Exception e) {
                    // Any conversion failure prints the child and element names and moves on, so
                    // one bad value never stops the remaining children from loading.
                    System.out.println(child.getName()+" introuvable pour "+element.getName());
                }
            }
            return obj;
        } else {
            return null;
        }
    }

    /**
     * Creates an instance of the field's declared type through its no-argument constructor, fills
     * only that instance's scalar fields from the child element, and stores it; an absent child
     * leaves the field untouched.
     */
    protected void loadObjectAttribute(Object obj, Element parent_element, String attribute_name) throws Exception {
        Element element;
        if ((element = parent_element.getChild(attribute_name)) != null) {
            Field field = getDeclaredField(obj.getClass(),attribute_name);
            Object att = field.getType().newInstance();
            loadPrimitiveAttributes(att, element);
            field.setAccessible(true);
            field.set(obj, att);
        }
    }
    
    /**
     * Each element under the named wrapper becomes an object whose class is chosen by its own
     * element name, so subtypes can be mixed; the objects are appended to the collection the field
     * already holds, which therefore must be initialised by the owner.
     */
    protected void loadObjectCollection(Object obj, Element parent_element, String attribute_name) throws Exception {
        if (parent_element.getChild(attribute_name)==null) return;
        Field field = getDeclaredField(obj.getClass(),attribute_name);
        for (Element element : (List<Element>)parent_element.getChild(attribute_name).getChildren()) {
            Object att = newObject(element);
            loadPrimitiveAttributes(att, element);
            field.setAccessible(true);
            ((Collection)field.get(obj)).add(att);
        }
    }
    
    /**
     * Takes the child's text as an id in ref_objects; the field is set only when the id exists and
     * the found object fits the field's type, otherwise a message is printed and the field keeps
     * its value.
     */
    protected void loadRefAttribute(Element parent_element, Object obj, String attribute_name, HashMap<String,? extends Object> ref_objects) throws Exception {
        Element element;
        if ((element = parent_element.getChild(attribute_name)) != null) {
            Object ref_obj = ref_objects.get(element.getText());
            Field field = getDeclaredField(obj.getClass(),attribute_name);
            if (ref_obj == null) {
                System.out.println("RefAttribute id inexistant pour "+attribute_name+" : "+element.getText());
            } else if (!field.getType().isAssignableFrom(ref_obj.getClass())) {
                System.out.println("RefAttribute de mauvais type : "+field.getType()+" attendu et "+ref_obj.getClass()+" lu pour id = "+element.getText());
            } else {
                field.setAccessible(true);
                field.set(obj, ref_obj);
            }
        }
    }

    /**
     * Each child's text is an id looked up in ref_objects; ids that are not found are reported and
     * skipped, and unlike loadRefAttribute no type check is made before adding.
     */
    protected void loadRefCollection(Element parent_element, Object obj, String attribute_name, HashMap<String, ? extends Object> ref_objects) throws Exception {
        if (parent_element.getChild(attribute_name)==null) return;
        Field field = getDeclaredField(obj.getClass(),attribute_name);
        for (Element element : (List<Element>)parent_element.getChild(attribute_name).getChildren()) {
            Object ref_obj = ref_objects.get(element.getText());
            if (ref_obj == null) {
                System.out.println("loadRefCollection id inexistant pour "+attribute_name+" : "+element.getText());
            } else {
                field.setAccessible(true);
                ((Collection)field.get(obj)).add(ref_obj);
            }
        }
    }

    // Looks up the field in the class hierarchy, stopping before Object
    protected Field getDeclaredField(Class<?> cls, String field_name) {
        try {
            // Returns the first declaration found walking upward, so a field in a subclass hides
            // one with the same name in a superclass.
            return cls.getDeclaredField(field_name);
        } catch (Exception e) {}
        if (cls.getSuperclass()!=Object.class) return getDeclaredField(cls.getSuperclass(), field_name);
        return null;
    }

    /**
     * Hook for subclasses; here cls and field_name are ignored and every Date field gets
     * dateFormat.
     */
    protected String getDateFormat(Class<?> cls, String field_name) {
        return dateFormat;
    }

}
