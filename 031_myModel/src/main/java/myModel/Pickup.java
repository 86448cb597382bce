package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Pickup
 */
@XmlType(name="Pickup")
@CustomProperty(name="dmn.vocabulary.label", value="Pickup")
@XmlEnum
public enum Pickup {

	/**
	 * Pickup
	 */
	@XmlEnumValue("Pickup") 
	@CustomProperty(name="dmn.vocabulary.label", value="Pickup")
	Pickup,
	/**
	 * Dropoff
	 */
	@XmlEnumValue("Dropoff") 
	@CustomProperty(name="dmn.vocabulary.label", value="Dropoff")
	Dropoff;
	
}
