/*
 * Plain data holder for one car, read and written as JSON by Jackson under the keys named in each
 * @JsonProperty; the key is repeated on the field, the getter and the setter so all three map to
 * the same JSON name. It nests a CarBlackBox, takes its category and status from the CarCategory
 * and CarStatus enums, and is one of the three inputs Gallevan hands to the rule engine.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("Car")
public class Car {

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

   @JsonProperty("brand")
   protected String _brand;

   @JsonProperty("brand")
   public String getBrand() {
      return this._brand;
   }

   @JsonProperty("brand")
   public void setBrand(String brand) {
      this._brand = brand;
   }

   @JsonProperty("carBlackBox")
   protected CarBlackBox _carBlackBox;

   @JsonProperty("carBlackBox")
   public CarBlackBox getCarBlackBox() {
      return this._carBlackBox;
   }

   @JsonProperty("carBlackBox")
   public void setCarBlackBox(CarBlackBox carBlackBox) {
      this._carBlackBox = carBlackBox;
   }

   @JsonProperty("category")
   protected CarCategory _category;

   @JsonProperty("category")
   public CarCategory getCategory() {
      return this._category;
   }

   @JsonProperty("category")
   public void setCategory(CarCategory category) {
      this._category = category;
   }

   @JsonProperty("model")
   protected String _model;

   @JsonProperty("model")
   public String getModel() {
      return this._model;
   }

   @JsonProperty("model")
   public void setModel(String model) {
      this._model = model;
   }

   @JsonProperty("serialNumber")
   protected String _serialNumber;

   @JsonProperty("serialNumber")
   public String getSerialNumber() {
      return this._serialNumber;
   }

   @JsonProperty("serialNumber")
   public void setSerialNumber(String serialNumber) {
      this._serialNumber = serialNumber;
   }

   @JsonProperty("status")
   protected CarStatus _status;

   @JsonProperty("status")
   public CarStatus getStatus() {
      return this._status;
   }

   @JsonProperty("status")
   public void setStatus(CarStatus status) {
      this._status = status;
   }

   /**
    * Sets every field at once with no checks, so null references pass straight through.
    */
   public Car(double ID, String brand, CarBlackBox carBlackBox, CarCategory category, String model, String serialNumber, CarStatus status) {
      super();
      this._ID = ID;
      this._brand = brand;
      this._carBlackBox = carBlackBox;
      this._category = category;
      this._model = model;
      this._serialNumber = serialNumber;
      this._status = status;
   }

   /**
    * No-argument constructor Jackson uses to build an instance before calling the setters; fields
    * it never sets stay null, or 0.0 for the ID.
    */
   public Car() {
      super();
   }
}
