// Stands in for the platform's query filter: property, compare operator, value.
package kd.bos.orm.query;

@lombok.AllArgsConstructor
public class QFilter {
    public final String property, cp;
    public final Object value;
}
