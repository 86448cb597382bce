/*
 * Mirrors myModel.Method on the ODM side, holding the same pickup, transport and next-day fields
 * with the shared enum types. newInstance converts a DMN Method into this class, and toDmn
 * converts it back. Both take an identity map, so an object already converted in the same pass is
 * returned instead of being rebuilt. The ODM ShipmentPricingDecision calls toDmn on its method
 * argument before handing it to the engine wrapper.
 */
package myModel.odm;

import ilog.rules.bom.annotations.CustomProperty;

import java.util.IdentityHashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import myModel.Pickup;
import myModel.Transport;

/**
 * Method
 */
@XmlType(name="Method")
@CustomProperty(name="dmn.vocabulary.label", value="Method")
public class Method {

	private Pickup pickup;
	private Transport transport;
	private Boolean nextDay;
	
	/**
	 * pickup
	 */
	@XmlElement(name="pickup")
	@CustomProperty(name="dmn.vocabulary.label", value="pickup")
	public Pickup getPickup() {
		return pickup;
	}

	/**
	 * pickup
	 */
	public void setPickup(Pickup pickup) {
		this.pickup = pickup;
	}
	/**
	 * transport
	 */
	@XmlElement(name="transport")
	@CustomProperty(name="dmn.vocabulary.label", value="transport")
	public Transport getTransport() {
		return transport;
	}

	/**
	 * transport
	 */
	public void setTransport(Transport transport) {
		this.transport = transport;
	}
	/**
	 * next day
	 */
	@XmlElement(name="nextDay")
	@CustomProperty(name="dmn.vocabulary.label", value="next day")
	public Boolean getNextDay() {
		return nextDay;
	}

	/**
	 * next day
	 */
	public void setNextDay(Boolean nextDay) {
		this.nextDay = nextDay;
	}

	/**
	 * Default constructor
	 */
	
	public Method() {
		super();
	}

	/**
	 * Constructor with values for all attributes
	 */
	
	public Method(Boolean nextDay, Pickup pickup, Transport transport) {
		super();
		this.nextDay = nextDay;
		this.pickup = pickup;
		this.transport = transport;
	}
	
	
	/**
	 * Looks up the source by identity first. Each field is copied only when it is non-null;
	 * otherwise it keeps the default, which is null here too. Unlike deepCopy, this registers the
	 * instance only after its fields are copied. A null source fails at the first getter.
	 */
	public static Method newInstance(final myModel.Method source, IdentityHashMap<Object, Object> instances) {
		Method instance = (Method) instances.get(source);
		if (instance != null) return instance;
		instance = new Method();
		Boolean pk_attr_n0_p0 = source.getNextDay();
		if (pk_attr_n0_p0 != null) {
			instance.setNextDay(pk_attr_n0_p0);
		}
		myModel.Pickup pk_attr_n1_p0 = source.getPickup();
		if (pk_attr_n1_p0 != null) {
			instance.setPickup(pk_attr_n1_p0);
		}
		myModel.Transport pk_attr_n2_p0 = source.getTransport();
		if (pk_attr_n2_p0 != null) {
			instance.setTransport(pk_attr_n2_p0);
		}
		instances.put(source, instance);
		return instance;
	}

	/**
	 * Builds the myModel.Method counterpart, keyed on this object, so a second call with the same
	 * map returns the same DMN instance. The enum and Boolean values are shared, not converted.
	 */
	@SuppressWarnings("unchecked")

	public myModel.Method toDmn(IdentityHashMap<Object, Object> instances) {
		myModel.Method instance = (myModel.Method) instances.get(this);
		if (instance != null) return instance;
		instance = new myModel.Method();
		Boolean pk_attr_n0_p0 = getNextDay();
		if (pk_attr_n0_p0 != null) {
			instance.setNextDay(pk_attr_n0_p0);
		}
		Pickup pk_attr_n1_p0 = getPickup();
		if (pk_attr_n1_p0 != null) {
			instance.setPickup(pk_attr_n1_p0);
		}
		Transport pk_attr_n2_p0 = getTransport();
		if (pk_attr_n2_p0 != null) {
			instance.setTransport(pk_attr_n2_p0);
		}
		instances.put(this, instance);
		return instance;
	}
	
	

}
