/*
 * Serves a web API call that returns up to 100 audited notice records, newest bill date first, as
 * JSON inside an ApiResult; the params map is never read. A second method returns a fixed success
 * result so a caller can check that method-level calls reach this service.
 */
package kd.scm.srm.webapi.api;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.api.ApiResult;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.common.enums.BillStatusEnum;
import kd.scm.common.util.JacksonJsonUtil;
import kd.scm.common.webApi.IWebApiService;

/**
 * 获取公告信息
 */
public class SrmGetNotices implements IWebApiService {
    @Override
    public ApiResult service(Map<String, Object> params) {
        ApiResult apiResult = new ApiResult();
        String selectFields = "noticetitle,billdate,duedate,billstatus,billno";
        // Only notices whose billstatus equals the audit status value qualify.
        QFilter filter = new QFilter("billstatus","=",BillStatusEnum.AUDIT.getVal());
        // Sorting by "billdate desc" with a limit of 100 keeps the 100 most recent audited notices
        // and drops older ones.
        DynamicObjectCollection objs = QueryServiceHelper.query("sou_notice",selectFields,new QFilter[]{filter},"billdate desc",100);
        // A null or empty result goes to the failure branch, which sends errorCode "404" and a
        // placeholder text as data, not an empty list.
        if (objs!=null && objs.size() > 0){
            apiResult.setSuccess(true);
            apiResult.setErrorCode("200");
            apiResult.setMessage(ResManager.loadKDString("获取公告信息成功。","SrmGetNotices_0", "scm-srm-webapi"));
            apiResult.setData(JacksonJsonUtil.toJSON(objs));
        }else {
            apiResult.setSuccess(false);
            apiResult.setErrorCode("404");
            apiResult.setMessage(ResManager.loadKDString("没有符合条件的公告信息。","SrmGetNotices_1", "scm-srm-webapi"));
            apiResult.setData(ResManager.loadKDString("没有数据","SrmGetNotices_2", "scm-srm-webapi"));
        }
        return apiResult;
    }

    @Override
    public ApiResult testMethod(Map<String, Object> params) {
        ApiResult apiResult = new ApiResult();
        apiResult.setSuccess(true);
        apiResult.setErrorCode("200");
        apiResult.setMessage(ResManager.loadKDString("方法级别调用测试。","SrmGetNotices_3", "scm-srm-webapi"));
        apiResult.setData(ResManager.loadKDString("方法级别调用测试","SrmGetNotices_4", "scm-srm-webapi"));
        return apiResult;
    }
}
