/*
 * Describes the parcel being priced: a nullable weight and a size taken from the Dimension enum,
 * both mapped to XML elements by JAXB. The two-argument constructor takes size before weight.
 * deepCopy follows the same identity-map scheme as the other model classes and returns the
 * recorded copy when one already exists.
 */
package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import java.util.IdentityHashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Shipment
 */
@XmlType(name="Shipment")
@CustomProperty(name="dmn.vocabulary.label", value="Shipment")
public class Shipment {

	private Double weight;
	private Dimension size;
	
	/**
	 * weight
	 */
	@XmlElement(name="weight")
	@CustomProperty(name="dmn.vocabulary.label", value="weight")
	public Double getWeight() {
		return weight;
	}

	/**
	 * weight
	 */
	public void setWeight(Double weight) {
		this.weight = weight;
	}
	/**
	 * size
	 */
	@XmlElement(name="size")
	@CustomProperty(name="dmn.vocabulary.label", value="size")
	public Dimension getSize() {
		return size;
	}

	/**
	 * size
	 */
	public void setSize(Dimension size) {
		this.size = size;
	}

	/**
	 * Default constructor
	 */
	
	public Shipment() {
		super();
	}

	/**
	 * Constructor with values for all attributes
	 */
	
	public Shipment(Dimension size, Double weight) {
		super();
		this.size = size;
		this.weight = weight;
	}
	
	public Shipment deepCopy() {
		return deepCopy(new IdentityHashMap<Object, Object>());
	}
	
	/**
	 * The clone goes into the map before its fields are set, so a repeated reference resolves to
	 * this same clone. For example, copying one Shipment twice with the same map returns one
	 * object both times.
	 */
	public Shipment deepCopy(IdentityHashMap<Object, Object> clones) {
        Shipment clone = (Shipment) clones.get(this);
        if(clone != null) {
            return clone;
        }
        clone = new Shipment();
        clones.put(this, clone);
        
        clone.size = size;
        clone.weight = weight;
        
        return clone;
    }

}
