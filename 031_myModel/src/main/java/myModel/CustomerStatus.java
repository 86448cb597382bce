package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Customer Status
 */
@XmlType(name="CustomerStatus")
@CustomProperty(name="dmn.vocabulary.label", value="Customer Status")
@XmlEnum
public enum CustomerStatus {

	/**
	 * Bronze
	 */
	@XmlEnumValue("Bronze") 
	@CustomProperty(name="dmn.vocabulary.label", value="Bronze")
	Bronze,
	/**
	 * Silver
	 */
	@XmlEnumValue("Silver") 
	@CustomProperty(name="dmn.vocabulary.label", value="Silver")
	Silver,
	/**
	 * Gold
	 */
	@XmlEnumValue("Gold") 
	@CustomProperty(name="dmn.vocabulary.label", value="Gold")
	Gold;
	
}
