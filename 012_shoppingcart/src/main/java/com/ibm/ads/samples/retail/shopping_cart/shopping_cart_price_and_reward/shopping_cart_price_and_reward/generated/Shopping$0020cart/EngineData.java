/*
 * Holds the single parameter of the Shopping cart node, shoppingCart, which a static signature
 * shared by all instances declares as INOUT. get and put accept only that name, and any other name
 * goes to wrongRulesetParameter. reset clears the cart and sets allowUpdate back to true, while
 * update does nothing.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Shopping$0020cart;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;


public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads; getSignature returns this same object for every instance.
     */
    public static final EngineSignature                 __signature = initSignature();
    //Input declaration of shoppingCart
    public com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart shoppingCart = null;

    public EngineSignature getSignature() {
         return __signature;
    }

    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
    }

    public Object get(String __name) {
        {
            // Calling equals on the literal means a null name does not throw. It falls through to
            // wrongRulesetParameter, whose result is returned.
            return (("shoppingCart".equals(__name)) ? shoppingCart : wrongRulesetParameter(__name));
        }
    }

    public void update() {
    
    }

    /**
     * Lets one instance be reused for another run: the cart is cleared and updates are allowed
     * again.
     */
    public void reset() {
         shoppingCart = null;
         this.allowUpdate = true;
    }

    public void put(String __name, Object __value) {
        {
            if ("shoppingCart".equals(__name)) {
                 // The cast throws ClassCastException for any non-null value that is not a
                 // ShoppingCart; a null value is stored as it is.
                 shoppingCart = ((com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart) __value);
            } else {
                 // For an unknown name nothing is stored.
                 wrongRulesetParameter(__name);
            }
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] __res = new EngineSignature.Parameter[1];
        {
            __res[0] = new EngineSignatureImpl.ParameterImpl("shoppingCart", "com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart", InoutModifier.INOUT, null, null, 0);
        }
        return new EngineSignatureImpl(__res);
    }

}
