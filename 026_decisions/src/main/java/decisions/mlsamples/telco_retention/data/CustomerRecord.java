/*
 * Holds a customer's profile as plain data that Jackson reads and writes. Each protected field and
 * its getter and setter carry the same @JsonProperty name, so the JSON key, not the Java field
 * name, decides what maps where. The full constructor sets all eight fields in one call. The empty
 * one leaves them at Java defaults (false, 0.0, null) for Jackson or the setters to fill.
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
    A customer that is on one or more subscriptions
**/
@JsonTypeName("customerRecord")
public  class CustomerRecord    {
    /**
        Is the customer known to possess a car
        **/
    @JsonProperty("carOwner")
    protected boolean _carOwner;
    /**
     * The boolean getter uses the is prefix; the annotation keeps the JSON key "carOwner".
     */
    @JsonProperty("carOwner")
    public boolean isCarOwner() {
        return _carOwner;
    }
    @JsonProperty("carOwner")
    public void setCarOwner(boolean carOwner) {
        this._carOwner = carOwner;
    }
    /**
        Estimated income of the customer
        **/
    @JsonProperty("estimatedIncome")
    protected double _estimatedIncome;
    @JsonProperty("estimatedIncome")
    public double getEstimatedIncome() {
        return _estimatedIncome;
    }
    @JsonProperty("estimatedIncome")
    public void setEstimatedIncome(double estimatedIncome) {
        this._estimatedIncome = estimatedIncome;
    }
    /**
        Gender of the customer
        **/
    @JsonProperty("gender")
    protected Gender _gender;
    /**
     * JSON carries the constant's annotated name, for example "Female" for female, not the Java
     * name.
     */
    @JsonProperty("gender")
    public Gender getGender() {
        return _gender;
    }
    @JsonProperty("gender")
    public void setGender(Gender gender) {
        this._gender = gender;
    }
    /**
        The (estimated) geographic location where the customer resides.
        **/
    @JsonProperty("location")
    protected Location _location;
    @JsonProperty("location")
    public Location getLocation() {
        return _location;
    }
    @JsonProperty("location")
    public void setLocation(Location location) {
        this._location = location;
    }
    /**
        The marital status of the customer.
        **/
    @JsonProperty("maritalStatus")
    protected MaritalStatus _maritalStatus;
    @JsonProperty("maritalStatus")
    public MaritalStatus getMaritalStatus() {
        return _maritalStatus;
    }
    @JsonProperty("maritalStatus")
    public void setMaritalStatus(MaritalStatus maritalStatus) {
        this._maritalStatus = maritalStatus;
    }
    /**
        The contact name of the customer
        **/
    @JsonProperty("name")
    protected String _name;
    @JsonProperty("name")
    public String getName() {
        return _name;
    }
    @JsonProperty("name")
    public void setName(String name) {
        this._name = name;
    }
    /**
        The number of children in the customer's household who are 18 or younger
        **/
    @JsonProperty("children")
    protected Long _newAttribute;
    /**
     * Backed by _newAttribute under the JSON key "children". As a Long it is null when unset, and
     * unboxing that to long throws NullPointerException.
     */
    @JsonProperty("children")
    public Long getChildren() {
        return _newAttribute;
    }
    @JsonProperty("children")
    public void setChildren(Long children) {
        this._newAttribute = children;
    }
    /**
        The age of the customer
        **/
    @JsonProperty("age")
    protected double _newAttribute2;
    /**
     * Backed by _newAttribute2 under the JSON key "age". It is a double, so fractional values are
     * kept.
     */
    @JsonProperty("age")
    public double getAge() {
        return _newAttribute2;
    }
    @JsonProperty("age")
    public void setAge(double age) {
        this._newAttribute2 = age;
    }

    /**
     * Arguments follow field order; only gender, location, maritalStatus, name and children may be
     * null.
     */
    public CustomerRecord (
                              boolean carOwner, double estimatedIncome, Gender gender, Location location, MaritalStatus maritalStatus, String name, Long children, double age)
    {
        
        this._carOwner = carOwner;
        this._estimatedIncome = estimatedIncome;
        this._gender = gender;
        this._location = location;
        this._maritalStatus = maritalStatus;
        this._name = name;
        this._newAttribute = children;
        this._newAttribute2 = age;
    }

    /**
     * Jackson needs this to create the object before it calls the setters; fields start at false,
     * 0.0 or null.
     */
    public CustomerRecord ()
    {
    }
}
