/*
 * Holds a car's service history: when the last full service and the last oil change happened, and
 * the mileage at service. Jackson binds each value to the key in its @JsonProperty. The type
 * appears nested inside CarBlackBox and is also passed on its own to Gallevan.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.time.ZonedDateTime;

@JsonTypeName("CarMaintenanceRecord")
public class CarMaintenanceRecord {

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

   @JsonProperty("lastFullServiceDate")
   protected ZonedDateTime _lastFullServiceDate;

   @JsonProperty("lastFullServiceDate")
   public ZonedDateTime getLastFullServiceDate() {
      return this._lastFullServiceDate;
   }

   @JsonProperty("lastFullServiceDate")
   public void setLastFullServiceDate(ZonedDateTime lastFullServiceDate) {
      this._lastFullServiceDate = lastFullServiceDate;
   }

   @JsonProperty("lastOilChangeDate")
   protected ZonedDateTime _lastOilChangeDate;

   @JsonProperty("lastOilChangeDate")
   public ZonedDateTime getLastOilChangeDate() {
      return this._lastOilChangeDate;
   }

   @JsonProperty("lastOilChangeDate")
   public void setLastOilChangeDate(ZonedDateTime lastOilChangeDate) {
      this._lastOilChangeDate = lastOilChangeDate;
   }

   @JsonProperty("serviceMileage")
   protected double _serviceMileage;

   @JsonProperty("serviceMileage")
   public double getServiceMileage() {
      return this._serviceMileage;
   }

   @JsonProperty("serviceMileage")
   public void setServiceMileage(double serviceMileage) {
      this._serviceMileage = serviceMileage;
   }

   /**
    * Sets all four fields; null dates are accepted as they are.
    */
   public CarMaintenanceRecord(double ID, ZonedDateTime lastFullServiceDate, ZonedDateTime lastOilChangeDate, double serviceMileage) {
      super();
      this._ID = ID;
      this._lastFullServiceDate = lastFullServiceDate;
      this._lastOilChangeDate = lastOilChangeDate;
      this._serviceMileage = serviceMileage;
   }

   /**
    * No-argument form for Jackson; both dates stay null and serviceMileage 0.0 until set.
    */
   public CarMaintenanceRecord() {
      super();
   }
}
