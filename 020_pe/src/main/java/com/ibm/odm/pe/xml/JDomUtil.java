/*
 * Static helpers that read child text, attributes and typed values from JDOM elements, returning a
 * default instead of null when the element, child or attribute is absent. The defaults are "", 0,
 * 0.0, "AUCUN", null, an empty list or a value the caller passes, depending on the helper.
 */
package com.ibm.odm.pe.xml;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class JDomUtil {

	public JDomUtil() {}
	
    
    /**
     * Namespace-aware lookup; unlike the two-argument overload, xml_element must not be null.
     */
    public static String getChildText(Element xml_element, String child_name, Namespace ns) {
        Element child = xml_element.getChild(child_name, ns);
        return child!=null?child.getText():"";
    }

    /**
     * Gives "" both when the element is null and when the attribute is absent.
     */
    public static String getAttributeText(Element xml_element, String attribute_name) {
    	String v = "";
    	if (xml_element!=null) v = xml_element.getAttributeValue(attribute_name);
        return v!=null?v:"";
    }

    /**
     * A missing, null or empty attribute yields the literal "AUCUN" rather than "".
     */
    public static String getAttributeEnum(Element xml_element, String attribute_name) {
    	String v = "";
    	if (xml_element!=null) v = xml_element.getAttributeValue(attribute_name);
        return v!=null && !v.isEmpty()?v:"AUCUN";
    }

    /**
     * xml_element must be non-null; a missing child or empty text yields "AUCUN".
     */
    public static String getTextEnum(Element xml_element, String child_name) {
    	String v = "";
        Element child = xml_element.getChild(child_name);
        if (child!=null) v = child.getText();
        return !v.isEmpty()?v:"AUCUN";
    }

    /**
     * A missing wrapper gives a new empty list, so callers can iterate without checking for null.
     */
    public static List<Element> getChildren(Element xml_element, String child_name, Namespace ns) {
        Element e = xml_element.getChild(child_name, ns);
        if (e!=null) return e.getChildren();
        else return new ArrayList<Element>();
    }

    public static String getChildText(Element xml_element, String child_name) {
    	if (xml_element!=null) {
	        Element child = xml_element.getChild(child_name);
	        return child!=null?child.getText():"";
    	} else return "";
    }

    /**
     * A missing element or child gives 0, but present text that is empty or not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int getChildInt(Element xml_element, String child_name) {
    	if (xml_element!=null) {
	        Element child = xml_element.getChild(child_name);
	        return child!=null?Integer.parseInt(child.getText()):0;
    	} else return 0;
    }
    
    public static List<Element> getChildren(Element xml_element, String child_name) {
        Element e = xml_element.getChild(child_name);
        if (e!=null) return e.getChildren();
        else return new ArrayList<Element>();
    }
    
    /**
     * Parses the element's own text, not a child's; returns null for a null element, empty text,
     * or text the pattern cannot parse.
     */
    public static Date getDate(Element xml_element, String format) {
    	Date madate = null;
    	if (xml_element!=null) {
	    	String v = xml_element.getText();
	        if (!v.isEmpty()) {
				try {
					madate = new SimpleDateFormat(format).parse(v);
				} catch (ParseException e) {}
	        }
    	}
    	return madate;
    }

    public static double getChildDouble(Element xml_element, String child_name) {
    	if (xml_element!=null) {
	        Element child = xml_element.getChild(child_name);
	        if (child!=null) {
	        	// Commas become dots so "12,5" parses as 12.5; empty text returns 0.0, while other
	        	// non-numeric text throws NumberFormatException.
	        	String res = child.getText().replace(",", ".");
	        	if (!res.isEmpty()) return Double.parseDouble(res);
	        }
    	}
        return 0.0;
        
    }

    public static boolean getChildBoolean(Element xml_element, String child_name, boolean default_value) {
    	if (xml_element!=null) {
	        Element child = xml_element.getChild(child_name);
	        // A present child decides the result even when empty: empty or non-"true" text gives
	        // false, not default_value.
	        if (child!=null) return Boolean.valueOf(child.getText());
    	}
        return default_value;
    }
	
}
