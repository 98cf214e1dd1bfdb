/*
 * Web API contract: a parameter map goes in and an ApiResult comes out, with a separate test call.
 */
package kd.scm.common.webApi;

import java.util.Map;

import kd.bos.entity.api.ApiResult;

/**
 * Web API 服务
 */
public interface IWebApiService {
    ApiResult service(Map<String, Object> params);

    ApiResult testMethod(Map<String, Object> params);
}
