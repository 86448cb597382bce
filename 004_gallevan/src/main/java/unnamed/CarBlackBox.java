/*
 * Holds one car's recorded readings: speeds, distance, mileage, engine temperature, oil level and
 * tyre pressure, plus a nested CarMaintenanceRecord. Jackson binds each value to the JSON key in
 * its @JsonProperty, repeated on the field, getter and setter so they agree. Car refers to it
 * through its carBlackBox property, so a Car's JSON carries this object nested inside it. Values
 * are stored as given; nothing here computes from them or enforces units or ranges.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("CarBlackBox")
public class CarBlackBox {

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

   @JsonProperty("averageSpeedLastWeek")
   protected double _averageSpeedLastWeek;

   @JsonProperty("averageSpeedLastWeek")
   public double getAverageSpeedLastWeek() {
      return this._averageSpeedLastWeek;
   }

   @JsonProperty("averageSpeedLastWeek")
   public void setAverageSpeedLastWeek(double averageSpeedLastWeek) {
      this._averageSpeedLastWeek = averageSpeedLastWeek;
   }

   @JsonProperty("currentMileage")
   protected double _currentMileage;

   @JsonProperty("currentMileage")
   public double getCurrentMileage() {
      return this._currentMileage;
   }

   @JsonProperty("currentMileage")
   public void setCurrentMileage(double currentMileage) {
      this._currentMileage = currentMileage;
   }

   @JsonProperty("distanceDrivenLastWeek")
   protected double _distanceDrivenLastWeek;

   @JsonProperty("distanceDrivenLastWeek")
   public double getDistanceDrivenLastWeek() {
      return this._distanceDrivenLastWeek;
   }

   @JsonProperty("distanceDrivenLastWeek")
   public void setDistanceDrivenLastWeek(double distanceDrivenLastWeek) {
      this._distanceDrivenLastWeek = distanceDrivenLastWeek;
   }

   @JsonProperty("lastMaintenanceRecord")
   protected CarMaintenanceRecord _lastMaintenanceRecord;

   @JsonProperty("lastMaintenanceRecord")
   public CarMaintenanceRecord getLastMaintenanceRecord() {
      return this._lastMaintenanceRecord;
   }

   @JsonProperty("lastMaintenanceRecord")
   public void setLastMaintenanceRecord(CarMaintenanceRecord lastMaintenanceRecord) {
      this._lastMaintenanceRecord = lastMaintenanceRecord;
   }

   @JsonProperty("maxEngineTemperature")
   protected double _maxEngineTemperature;

   @JsonProperty("maxEngineTemperature")
   public double getMaxEngineTemperature() {
      return this._maxEngineTemperature;
   }

   @JsonProperty("maxEngineTemperature")
   public void setMaxEngineTemperature(double maxEngineTemperature) {
      this._maxEngineTemperature = maxEngineTemperature;
   }

   @JsonProperty("maxSpeedLastWeek")
   protected double _maxSpeedLastWeek;

   @JsonProperty("maxSpeedLastWeek")
   public double getMaxSpeedLastWeek() {
      return this._maxSpeedLastWeek;
   }

   @JsonProperty("maxSpeedLastWeek")
   public void setMaxSpeedLastWeek(double maxSpeedLastWeek) {
      this._maxSpeedLastWeek = maxSpeedLastWeek;
   }

   @JsonProperty("oilLevel")
   protected double _oilLevel;

   @JsonProperty("oilLevel")
   public double getOilLevel() {
      return this._oilLevel;
   }

   @JsonProperty("oilLevel")
   public void setOilLevel(double oilLevel) {
      this._oilLevel = oilLevel;
   }

   @JsonProperty("tyrePressure")
   protected double _tyrePressure;

   @JsonProperty("tyrePressure")
   public double getTyrePressure() {
      return this._tyrePressure;
   }

   @JsonProperty("tyrePressure")
   public void setTyrePressure(double tyrePressure) {
      this._tyrePressure = tyrePressure;
   }

   /**
    * Assigns all nine fields in declaration order; eight of the parameters are doubles, so two
    * swapped arguments still compile and silently store the wrong values.
    */
   public CarBlackBox(double ID, double averageSpeedLastWeek, double currentMileage, double distanceDrivenLastWeek, CarMaintenanceRecord lastMaintenanceRecord, double maxEngineTemperature, double maxSpeedLastWeek, double oilLevel, double tyrePressure) {
      super();
      this._ID = ID;
      this._averageSpeedLastWeek = averageSpeedLastWeek;
      this._currentMileage = currentMileage;
      this._distanceDrivenLastWeek = distanceDrivenLastWeek;
      this._lastMaintenanceRecord = lastMaintenanceRecord;
      this._maxEngineTemperature = maxEngineTemperature;
      this._maxSpeedLastWeek = maxSpeedLastWeek;
      this._oilLevel = oilLevel;
      this._tyrePressure = tyrePressure;
   }

   /**
    * Used by Jackson to create the object before the setters run; numeric fields start at 0.0 and
    * the maintenance record at null.
    */
   public CarBlackBox() {
      super();
   }
}
