// Stands in for the platform's web API result.
package kd.bos.entity.api;

@lombok.Data @lombok.NoArgsConstructor @lombok.AllArgsConstructor
public class ApiResult {
    private boolean success;
    private String errorCode;
    private String message;
    private Object data;
}
