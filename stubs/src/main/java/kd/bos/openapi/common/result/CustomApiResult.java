// Stands in for the platform's custom API result.
package kd.bos.openapi.common.result;

public class CustomApiResult<T> extends kd.bos.entity.api.ApiResult {
    CustomApiResult(boolean success, String code, String message, T data) { super(success, code, message, data); }

    public static <T> CustomApiResult<T> success(T data) { return new CustomApiResult<>(true, null, null, data); }
    public static <T> CustomApiResult<T> fail(String code, String message) { return new CustomApiResult<>(false, code, message, null); }
}
