package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Dimension
 */
@XmlType(name="Dimension")
@CustomProperty(name="dmn.vocabulary.label", value="Dimension")
@XmlEnum
public enum Dimension {

	/**
	 * Letter
	 */
	@XmlEnumValue("Letter") 
	@CustomProperty(name="dmn.vocabulary.label", value="Letter")
	Letter,
	/**
	 * Pack 1
	 */
	@XmlEnumValue("Pack1") 
	@CustomProperty(name="dmn.vocabulary.label", value="Pack 1")
	Pack1,
	/**
	 * Pack 2
	 */
	@XmlEnumValue("Pack2") 
	@CustomProperty(name="dmn.vocabulary.label", value="Pack 2")
	Pack2,
	/**
	 * Pack 3
	 */
	@XmlEnumValue("Pack3") 
	@CustomProperty(name="dmn.vocabulary.label", value="Pack 3")
	Pack3;
	
}
