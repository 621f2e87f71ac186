// Stand-in for the AIBench host's datatype annotation es.uvigo.ei.aibench.core.datatypes.annotation.Datatype.
package es.uvigo.ei.aibench.core.datatypes.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Datatype {

	Structure structure() default Structure.SIMPLE;

	String namingMethod() default "";
}
