/*
 * Serialises any object to JSON text with Jackson, writing dates as yyyy-MM-dd HH:mm:ss.
 */
package kd.scm.common.util;

import java.text.SimpleDateFormat;

import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

/**
 * Jackson 转 JSON 文本
 */
public class JacksonJsonUtil {
    /**
     * Serialisation errors are rethrown unchecked, so callers need no try block.
     */
    @SneakyThrows
    public static String toJSON(Object obj) {
        return new ObjectMapper().setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).writeValueAsString(obj);
    }
}
