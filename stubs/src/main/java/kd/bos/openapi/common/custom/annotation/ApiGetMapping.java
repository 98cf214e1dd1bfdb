// Stands in for the platform's annotation.
package kd.bos.openapi.common.custom.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ApiGetMapping { String value(); String desc(); }
