// Stands in for the platform's serialization helper, through Jackson.
package kd.bos.dataentity.serialization;

public class SerializationUtils {
    @lombok.SneakyThrows
    public static <T> T fromJsonString(String json, Class<T> type) {
        return new com.fasterxml.jackson.databind.ObjectMapper().readValue(json, type);
    }
}
