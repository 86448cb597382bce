/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package ilog.rules.bom.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A named property of a business element. */
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomProperty {
    String name();

    String value();
}
