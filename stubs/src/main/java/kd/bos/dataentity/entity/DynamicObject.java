// Stands in for the platform's data row: property name to value.
package kd.bos.dataentity.entity;

public class DynamicObject extends java.util.LinkedHashMap<String, Object> {
}
