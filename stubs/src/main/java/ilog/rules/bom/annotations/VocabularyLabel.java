/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package ilog.rules.bom.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The label of a business term in a locale. */
@Retention(RetentionPolicy.RUNTIME)
public @interface VocabularyLabel {
    String value();

    String locale() default "";
}
