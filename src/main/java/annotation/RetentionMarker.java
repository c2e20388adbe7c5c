/*
 * Runtime-retained meta-annotation for annotation types that records a Kotlin retention level in
 * its value element.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@TargetMarker(
        allowedTargets = AnnotationTarget.ANNOTATION_CLASS
)
public @interface RetentionMarker {
    /**
     * Readable by reflection at runtime, since the annotation itself uses RUNTIME retention.
     */
    AnnotationRetention value() default AnnotationRetention.RUNTIME; // 默认为运行时保留
}
