/*
 * Documented, runtime meta-annotation listing the Kotlin targets an annotation may apply to; it
 * marks itself and the other marker annotations.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@ApiMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@Documented
@TargetMarker(
        allowedTargets = AnnotationTarget.ANNOTATION_CLASS
)
public @interface TargetMarker {
    /**
     * Has no default, so every use must list its targets.
     */
    AnnotationTarget[] allowedTargets();
}
