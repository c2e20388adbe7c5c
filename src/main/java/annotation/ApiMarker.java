/*
 * Runtime-retained meta-annotation that may be placed only on annotation types, carrying the
 * Kotlin ANNOTATION_CLASS target through TargetMarker.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@TargetMarker(
        allowedTargets = AnnotationTarget.ANNOTATION_CLASS
)
public @interface ApiMarker {
}
