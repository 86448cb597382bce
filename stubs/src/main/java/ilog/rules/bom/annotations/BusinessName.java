// Stand-in: the rule runtime's business-name annotation (the runtime is not here).
package ilog.rules.bom.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The business (verbalised) name of a class, rule method, field or parameter. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface BusinessName {
	String value();
}
