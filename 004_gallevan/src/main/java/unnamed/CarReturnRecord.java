/*
 * Describes a car's state when it is handed back: whether the body is dirty, the fuel level and
 * the interior condition. Jackson binds each value to its @JsonProperty key, and Gallevan passes
 * the object to the rule engine as one of its three inputs.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("CarReturnRecord")
public class CarReturnRecord {

   @JsonProperty("ID")
   protected double _ID;

   @JsonProperty("ID")
   public double getID() {
      return this._ID;
   }

   @JsonProperty("ID")
   public void setID(double id) {
      this._ID = id;
   }

   @JsonProperty("bodyIsDirty")
   protected boolean _bodyIsDirty;

   @JsonProperty("bodyIsDirty")
   public boolean isBodyIsDirty() {
      return this._bodyIsDirty;
   }

   @JsonProperty("bodyIsDirty")
   public void setBodyIsDirty(boolean bodyIsDirty) {
      this._bodyIsDirty = bodyIsDirty;
   }

   @JsonProperty("fuelLevel")
   protected double _fuelLevel;

   @JsonProperty("fuelLevel")
   public double getFuelLevel() {
      return this._fuelLevel;
   }

   @JsonProperty("fuelLevel")
   public void setFuelLevel(double fuelLevel) {
      this._fuelLevel = fuelLevel;
   }

   @JsonProperty("interiorCondition")
   protected InteriorCondition _interiorCondition;

   @JsonProperty("interiorCondition")
   public InteriorCondition getInteriorCondition() {
      return this._interiorCondition;
   }

   @JsonProperty("interiorCondition")
   public void setInteriorCondition(InteriorCondition interiorCondition) {
      this._interiorCondition = interiorCondition;
   }

   public CarReturnRecord(double ID, boolean bodyIsDirty, double fuelLevel, InteriorCondition interiorCondition) {
      super();
      this._ID = ID;
      this._bodyIsDirty = bodyIsDirty;
      this._fuelLevel = fuelLevel;
      this._interiorCondition = interiorCondition;
   }

   /**
    * Jackson's entry point; bodyIsDirty starts false, fuelLevel 0.0 and interiorCondition null.
    */
   public CarReturnRecord() {
      super();
   }
}
