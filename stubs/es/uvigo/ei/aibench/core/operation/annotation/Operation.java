// Stand-in for the AIBench host's operation annotation es.uvigo.ei.aibench.core.operation.annotation.Operation.
package es.uvigo.ei.aibench.core.operation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * No attributes here; AIBench's Operation also takes name and description.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Operation {
}
