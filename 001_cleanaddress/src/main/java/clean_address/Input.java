/*
 * Carries the decision's one input, an AdressRecord under the key address, between a plain map and
 * a typed field, and can fill itself with a placeholder record.
 */
package clean_address;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdressRecord;

/**
 * Holds the single named input of the decision, keyed by the same name asMap uses.
 */
@GeneratedWrapperType
public class Input
    implements ConvenientInput
{

    public AdressRecord address;

    public Input() {
    }

    public void set(Map<String, Object> __input)
    {
        // Only a present key overwrites the field. A missing key keeps the old value, while a key
        // mapped to null clears it, and a value of another type throws ClassCastException.
        if (__input.containsKey("address"))
            this.address = (AdressRecord) __input.get("address");
    }

    public Map<String, Object> asMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        // The key is always written, even when address is null.
        map.put("address", this.address);
        return map;
    }

    public String toString()
    {
        return "address = " + address;
    }

    // Fills the input with placeholder sample values.
    public void initExample()
    {
        this.address = createExampleOfAdressRecord0();
    }

    public AdressRecord createExampleOfAdressRecord0() {
        AdressRecord o = new AdressRecord();
        o.setAddressee("<addressee>");
        o.setCity("<city>");
        o.setPoBox("<poBox>");
        o.setSecondaryAddressInfo("<secondaryAddressInfo>");
        o.setState("<state>");
        o.setStreet("<street>");
        o.setZipCode("<zipCode>");
        return o;
    }
}
