/*
 * Mirrors myModel.Result on the ODM side, but stores the ETA as a java.util.Date instead of a
 * LocalTime. newInstance builds one from a DMN Result, and toDmn builds the reverse. Each method
 * checks and updates an identity map, so an object already converted in the same pass maps to one
 * instance. The ETA moves between the two types through DateConverter, while the price is carried
 * over as the same Double.
 */
package myModel.odm;

import com.ibm.rules.dmn.runtime.DateConverter;

import ilog.rules.bom.annotations.CustomProperty;

import java.time.LocalTime;
import java.util.Date;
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
	/**
	 * Held as a Date; it is converted to and from LocalTime only in newInstance and toDmn.
	 */
	private Date ETA;
	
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
	public Date getETA() {
		return ETA;
	}

	/**
	 * ETA
	 */
	public void setETA(Date ETA) {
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
	
	public Result(Date ETA, Double price) {
		super();
		this.ETA = ETA;
		this.price = price;
	}
	
	
	/**
	 * Returns the recorded conversion for this source if one exists; otherwise it builds and
	 * registers a new one after copying the fields.
	 */
	public static Result newInstance(final myModel.Result source, IdentityHashMap<Object, Object> instances) {
		Result instance = (Result) instances.get(source);
		if (instance != null) return instance;
		instance = new Result();
		LocalTime pk_attr_n0_p0 = source.getETA();
		if (pk_attr_n0_p0 != null) {
			// The LocalTime becomes a Date through DateConverter. A null ETA is skipped, so the
			// converter is never given null.
			instance.setETA(DateConverter.fromLocalTime(pk_attr_n0_p0));
		}
		Double pk_attr_n1_p0 = source.getPrice();
		if (pk_attr_n1_p0 != null) {
			instance.setPrice(pk_attr_n1_p0);
		}
		instances.put(source, instance);
		return instance;
	}

	@SuppressWarnings("unchecked")

	public myModel.Result toDmn(IdentityHashMap<Object, Object> instances) {
		myModel.Result instance = (myModel.Result) instances.get(this);
		if (instance != null) return instance;
		instance = new myModel.Result();
		Date pk_attr_n0_p0 = getETA();
		if (pk_attr_n0_p0 != null) {
			// Converts the Date back to a LocalTime; a null ETA stays null because the setter is
			// not called.
			instance.setETA(DateConverter.toLocalTime(pk_attr_n0_p0));
		}
		Double pk_attr_n1_p0 = getPrice();
		if (pk_attr_n1_p0 != null) {
			instance.setPrice(pk_attr_n1_p0);
		}
		instances.put(this, instance);
		return instance;
	}
	
	

}
