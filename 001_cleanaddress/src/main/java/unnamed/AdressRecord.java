package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

/**
 * The address handled by the "Clean address" decision (the type name keeps its single "d").
 * Written from its callers: the rules read and write addressee, street, secondaryAddressInfo,
 * city, state, zipCode and errors, and build records with the one eight-argument constructor,
 * whose parameters follow the alphabetical field order of the sibling data classes. The rules never
 * read the String in fourth place; it is taken here as the PO Box, the field the "PO Box" task
 * checks (inferred).
 */
@JsonTypeName("AdressRecord")
public class AdressRecord {

   /**
    * Each field and its getter and setter carry the same JsonProperty name, so JSON uses
    * "addressee" and the other names without the underscore.
    */
   @JsonProperty("addressee")
   protected String _addressee;

   @JsonProperty("addressee")
   public String getAddressee() {
      return this._addressee;
   }

   @JsonProperty("addressee")
   public void setAddressee(String addressee) {
      this._addressee = addressee;
   }

   @JsonProperty("city")
   protected String _city;

   @JsonProperty("city")
   public String getCity() {
      return this._city;
   }

   @JsonProperty("city")
   public void setCity(String city) {
      this._city = city;
   }

   @JsonProperty("errors")
   protected List<String> _errors;

   /**
    * Returns the stored list itself. The constructor and setErrors keep the caller's list without
    * copying, so changes on either side are shared.
    */
   @JsonProperty("errors")
   public List<String> getErrors() {
      return this._errors;
   }

   @JsonProperty("errors")
   public void setErrors(List<String> errors) {
      this._errors = errors;
   }

   @JsonProperty("poBox")
   protected String _poBox;

   @JsonProperty("poBox")
   public String getPoBox() {
      return this._poBox;
   }

   @JsonProperty("poBox")
   public void setPoBox(String poBox) {
      this._poBox = poBox;
   }

   @JsonProperty("secondaryAddressInfo")
   protected String _secondaryAddressInfo;

   @JsonProperty("secondaryAddressInfo")
   public String getSecondaryAddressInfo() {
      return this._secondaryAddressInfo;
   }

   @JsonProperty("secondaryAddressInfo")
   public void setSecondaryAddressInfo(String secondaryAddressInfo) {
      this._secondaryAddressInfo = secondaryAddressInfo;
   }

   @JsonProperty("state")
   protected String _state;

   @JsonProperty("state")
   public String getState() {
      return this._state;
   }

   @JsonProperty("state")
   public void setState(String state) {
      this._state = state;
   }

   @JsonProperty("street")
   protected String _street;

   @JsonProperty("street")
   public String getStreet() {
      return this._street;
   }

   @JsonProperty("street")
   public void setStreet(String street) {
      this._street = street;
   }

   @JsonProperty("zipCode")
   protected String _zipCode;

   @JsonProperty("zipCode")
   public String getZipCode() {
      return this._zipCode;
   }

   @JsonProperty("zipCode")
   public void setZipCode(String zipCode) {
      this._zipCode = zipCode;
   }

   /**
    * The arguments are in alphabetical field order. Most are Strings, so a swap compiles. Null is
    * accepted for every argument.
    */
   public AdressRecord(String addressee, String city, List<String> errors, String poBox, String secondaryAddressInfo, String state, String street, String zipCode) {
      super();
      this._addressee = addressee;
      this._city = city;
      this._errors = errors;
      this._poBox = poBox;
      this._secondaryAddressInfo = secondaryAddressInfo;
      this._state = state;
      this._street = street;
      this._zipCode = zipCode;
   }

   /**
    * Leaves every field null, including errors, so code that adds errors must create the list
    * first.
    */
   public AdressRecord() {
      super();
   }
}
