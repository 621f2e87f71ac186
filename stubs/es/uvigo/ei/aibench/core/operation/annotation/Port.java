// Stand-in for the AIBench host's port annotation es.uvigo.ei.aibench.core.operation.annotation.Port.
package es.uvigo.ei.aibench.core.operation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only direction, name and order here; AIBench's Port has more, such as description.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Port {

	Direction direction() default Direction.INPUT;

	String name() default "";

	int order() default 0;
}
