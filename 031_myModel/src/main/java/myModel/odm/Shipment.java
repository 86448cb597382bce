/*
 * Mirrors myModel.Shipment on the ODM side, with the same weight and Dimension size. newInstance
 * copies a DMN Shipment into this class, and toDmn copies it back, carrying the size enum and the
 * weight Double as the same values. Both conversions use an identity map, so one source converted
 * twice in a pass yields a single target.
 */
package myModel.odm;

import ilog.rules.bom.annotations.CustomProperty;

import java.util.IdentityHashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import myModel.Dimension;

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
	
	
	/**
	 * Returns the instance already recorded for the source if there is one. Otherwise it copies
	 * each non-null field and then records the result. A null source fails at the first getter.
	 */
	public static Shipment newInstance(final myModel.Shipment source, IdentityHashMap<Object, Object> instances) {
		Shipment instance = (Shipment) instances.get(source);
		if (instance != null) return instance;
		instance = new Shipment();
		Dimension pk_attr_n0_p0 = source.getSize();
		if (pk_attr_n0_p0 != null) {
			instance.setSize(pk_attr_n0_p0);
		}
		Double pk_attr_n1_p0 = source.getWeight();
		if (pk_attr_n1_p0 != null) {
			instance.setWeight(pk_attr_n1_p0);
		}
		instances.put(source, instance);
		return instance;
	}

	/**
	 * Keyed on this object, so repeated calls with one map return the same myModel.Shipment, while
	 * a fresh map yields a fresh copy. Null fields are left unset on the target.
	 */
	@SuppressWarnings("unchecked")

	public myModel.Shipment toDmn(IdentityHashMap<Object, Object> instances) {
		myModel.Shipment instance = (myModel.Shipment) instances.get(this);
		if (instance != null) return instance;
		instance = new myModel.Shipment();
		Dimension pk_attr_n0_p0 = getSize();
		if (pk_attr_n0_p0 != null) {
			instance.setSize(pk_attr_n0_p0);
		}
		Double pk_attr_n1_p0 = getWeight();
		if (pk_attr_n1_p0 != null) {
			instance.setWeight(pk_attr_n1_p0);
		}
		instances.put(this, instance);
		return instance;
	}
	
	

}
