/*
 * Holds the four parameters of the Discount flow (discount, items, volumeDiscount and
 * statusDiscount) as typed public fields and gives the rule engine access to them by name.
 * fieldIndex maps each name to a fixed slot from 0 to 3, and get and put switch on that slot. The
 * names in fieldIndex, getAllVars1 and initSignature must therefore stay the same set for the
 * lookups to agree. reset clears all four fields and sets allowUpdate back to true.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount;

import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

/** Engine data for flow Discount */
public class EngineData extends B2XEngineDataClass {

    /**
     * Created once at class load from initSignature and shared by all instances.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineData(EngineServices services) {
        this((RunContext)null, services);
    }
    
    /**
     * All four fields start null, so a value the caller does not supply reads back as null rather
     * than zero.
     */
    public Double discount = null;
    public List<Item> items = null;
    public Double volumeDiscount = null;
    public Double statusDiscount = null;

    /**
     * Returns -1 for a null or unknown name; the null check is needed because a switch on a null
     * String throws NullPointerException. For example, "items" gives 1, while "Items" gives -1
     * because matching is case-sensitive.
     */
    protected static int fieldIndex(String name) {
        int index = -1;
        if (name != null) {
            switch (name) {
    
                case "discount" :
                    index = 0;
                    break;
                case "items" :
                    index = 1;
                    break;
                case "volumeDiscount" :
                    index = 2;
                    break;
                case "statusDiscount" :
                    index = 3;
                    break;
            }
        }
        return index;
    }    
    
    public Object get(String name) {
        switch (fieldIndex(name)) {

            case 0:
                return discount;
            case 1:
                return items;
            case 2:
                return volumeDiscount;
            case 3:
                return statusDiscount;

            default:
                // Slot -1 lands here, so an unknown name goes to wrongRulesetParameter and its
                // result is returned.
                return wrongRulesetParameter(name);
        }
    }
    
     protected static void getAllVars1(ArrayList<String> res) {
       res.add("discount");
       res.add("items");
       res.add("volumeDiscount");
       res.add("statusDiscount");
    }
    public ArrayList<String> getAllVars() {
        // Capacity 4 matches the four names that getAllVars1 adds, in slot order.
        ArrayList<String> res = new ArrayList<String>(4);
        getAllVars1(res);
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.discount = null;
        this.items = null;
        this.volumeDiscount = null;
        this.statusDiscount = null;
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (fieldIndex(name)) {

            case 0:
                this.discount = (Double)value;
                break;
            case 1:
                // The cast checks only that value is a List; the element type is erased and not
                // checked at run time.
                this.items = (List<Item>)value;
                break;
            case 2:
                this.volumeDiscount = (Double)value;
                break;
            case 3:
                this.statusDiscount = (Double)value;
                break;

            default:
                wrongRulesetParameter(name);
        }
    }

	private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
		EngineSignature.Parameter[]  parameters = new EngineSignature.Parameter[4];
		// All four parameters are declared INOUT, in the same order as the slots in fieldIndex.
		parameters[0] = new EngineSignatureImpl.ParameterImpl("discount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("items", "java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item>", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("volumeDiscount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("statusDiscount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
		}

}
