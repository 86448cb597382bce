/*
 * Holds the delivery choice passed to the shipment pricing decision: a pickup mode, a transport
 * mode and a next-day flag. Each field is nullable and has a getter/setter pair that JAXB maps to
 * an XML element of the same name. The deepCopy pair builds a new instance through an identity map
 * of objects already copied, so a source met twice in one copy pass yields one copy.
 */
package myModel;

import ilog.rules.bom.annotations.CustomProperty;

import java.util.IdentityHashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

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
	 * Starts a fresh identity map, so each call gives a copy independent of any earlier copy.
	 */
	public Method deepCopy() {
		return deepCopy(new IdentityHashMap<Object, Object>());
	}
	
	/**
	 * Looks this object up by reference identity first. The new clone is registered before its
	 * fields are filled, so any lookup made during copying already finds it. The three fields are
	 * assigned directly, so the enum values and the Boolean are shared with the source rather than
	 * duplicated.
	 */
	public Method deepCopy(IdentityHashMap<Object, Object> clones) {
        Method clone = (Method) clones.get(this);
        if(clone != null) {
            return clone;
        }
        clone = new Method();
        clones.put(this, clone);
        
        clone.nextDay = nextDay;
        clone.pickup = pickup;
        clone.transport = transport;
        
        return clone;
    }

}
