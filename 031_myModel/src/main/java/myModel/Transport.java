package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Transport
 */
@XmlType(name="Transport")
@CustomProperty(name="dmn.vocabulary.label", value="Transport")
@XmlEnum
public enum Transport {

	/**
	 * Air
	 */
	@XmlEnumValue("Air") 
	@CustomProperty(name="dmn.vocabulary.label", value="Air")
	Air,
	/**
	 * Ground
	 */
	@XmlEnumValue("Ground") 
	@CustomProperty(name="dmn.vocabulary.label", value="Ground")
	Ground;
	
}
