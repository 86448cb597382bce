/*
 * Holds the decision's output: a nullable price and an ETA held as a LocalTime of day, with
 * accessors mapped to XML elements by JAXB. deepCopy returns a new Result whose fields refer to
 * the same Double and LocalTime values, and it reuses any copy already recorded for this object in
 * the supplied identity map.
 */
package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import java.time.LocalTime;
import java.util.IdentityHashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result
 */
@XmlType(name="Result")
@CustomProperty(name="dmn.vocabulary.label", value="Result")
public class Result {

	private Double price;
	private LocalTime ETA;
	
	/**
	 * price
	 */
	@XmlElement(name="price")
	@CustomProperty(name="dmn.vocabulary.label", value="price")
	public Double getPrice() {
		return price;
	}

	/**
	 * price
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	/**
	 * ETA
	 */
	@XmlElement(name="ETA")
	@CustomProperty(name="dmn.vocabulary.label", value="ETA")
	public LocalTime getETA() {
		return ETA;
	}

	/**
	 * ETA
	 */
	public void setETA(LocalTime ETA) {
		this.ETA = ETA;
	}

	/**
	 * Default constructor
	 */
	
	public Result() {
		super();
	}

	/**
	 * Constructor with values for all attributes
	 */
	
	public Result(LocalTime ETA, Double price) {
		super();
		this.ETA = ETA;
		this.price = price;
	}
	
	public Result deepCopy() {
		return deepCopy(new IdentityHashMap<Object, Object>());
	}
	
	/**
	 * The map is keyed by identity, not by equals, so two equal but distinct Results each get
	 * their own copy. Both fields are immutable values and are assigned as they are.
	 */
	public Result deepCopy(IdentityHashMap<Object, Object> clones) {
        Result clone = (Result) clones.get(this);
        if(clone != null) {
            return clone;
        }
        clone = new Result();
        clones.put(this, clone);
        
        clone.ETA = ETA;
        clone.price = price;
        
        return clone;
    }

}
