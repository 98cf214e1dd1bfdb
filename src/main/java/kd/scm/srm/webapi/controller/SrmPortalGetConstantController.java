/*
 * Exposes three GET endpoints under the "srm" API controller for a supplier portal: the portal
 * constant configuration for a language, the portal component data optionally scoped to an org,
 * and filtered, paged notice data. Each endpoint creates a new dispatch or service object per
 * call, asks it for JSON, logs the result and wraps it in a CustomApiResult. The first two answer
 * with failure code "001" and a hint to enable a portal scheme when the JSON comes back empty,
 * while the notice endpoint always reports success.
 */
package kd.scm.srm.webapi.controller;

import java.io.Serializable;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiGetMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.scm.srm.webapi.service.impl.portal.SrmGetPortalComponentDispatch;
import kd.scm.srm.webapi.service.impl.portal.SrmGetPortalConstantDispatch;
import kd.scm.srm.webapi.service.impl.portal.SrmGetPortalNoticeService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 获取门户配置信息
 */
@ApiController(value = "srm", desc = "供应商管理获取门户配置服务")
public class SrmPortalGetConstantController implements Serializable {

    /**
     * One logger per controller instance, used by all three endpoints to trace inputs and results.
     */
    private Log LOG = LogFactory.getLog(SrmPortalGetConstantController.class);

    /**
     * 供应商管理获取门户配置服务
     */
    @ApiGetMapping(value = "getPortalConstantConfig", desc = "供应商管理获取门户配置服务")
    public CustomApiResult<JSONObject> getPortalConstantConfig(@ApiParam("language") String language) {
        LOG.info("getPortalConstantConfig language is " + language );
        SrmGetPortalConstantDispatch srmGetPortalConstantDispatch = new SrmGetPortalConstantDispatch(language);
        JSONObject portalConstant = srmGetPortalConstantDispatch.queryComponentData();

        // An empty object, not null, is the signal that no portal scheme is enabled; a null return
        // here would throw NullPointerException on size().
        if(portalConstant.size() == 0) {
            return CustomApiResult.fail("001", ResManager.loadKDString("请到【供应商管理-基础设置-门户配置-门户方案配置】中启用一个门户方案。", "SrmPortalGetConstantController_0", "scm-srm-webapi"));
        }
        LOG.info("getPortalConstantConfig result is " + portalConstant.toString());
        return CustomApiResult.success(portalConstant);
    }

    /**
     * 供应商管理获取门户组件服务
     */
    @ApiGetMapping(value = "getPortalComponentData", desc = "供应商管理获取门户组件服务")
    public CustomApiResult<JSONArray> getPortalComponentData(@ApiParam("org") String org) {

        SrmGetPortalComponentDispatch srmGetPortalComponentDispatch = new SrmGetPortalComponentDispatch();
        // The org is set only when non-empty, so a missing or "" org leaves the dispatcher with
        // whatever scope it has by default.
        if(StringUtils.isNotEmpty(org)) {
            srmGetPortalComponentDispatch.setOrg(org);
        }
        JSONArray component = srmGetPortalComponentDispatch.queryComponentData();
        // Uses the same code and message as the constant endpoint, because an empty array is also
        // read as no enabled portal scheme.
        if(component.size() == 0) {
            return CustomApiResult.fail("001", ResManager.loadKDString("请到【供应商管理-基础设置-门户配置-门户方案配置】中启用一个门户方案。", "SrmPortalGetConstantController_0", "scm-srm-webapi"));
        }
        LOG.info("getPortalComponentData result is " + component.toString());
        return CustomApiResult.success(component);
    }

    /**
     * 供应商管理获取门户公告数据服务
     */
    @ApiGetMapping(value = "getPortalNoticeData", desc = "供应商管理获取门户公告数据服务")
    public CustomApiResult<JSONObject> getPortalNoticeData(@ApiParam("type") List<String> type,
                                                 @ApiParam("name") String name,
                                                 @ApiParam("datetimefrom") String datetimefrom,
                                                 @ApiParam("datetimeto") String datetimeto,
                                                 @ApiParam("page") Integer page,
                                                 @ApiParam("size") Integer size,
                                                 @ApiParam("componentid") String componentid) {

        // The name, page and size arguments are not part of this log line.
        LOG.info("getPortalNoticeData type :" + type + " datetimefrom:" + datetimefrom + " datetimeto:" + datetimeto + " componentid:" + componentid);
        SrmGetPortalNoticeService srmGetPortalNoticeService = new SrmGetPortalNoticeService();
        // All filters, including a null page or size, are passed through unchecked; any defaults
        // or validation are up to queryNotices.
        JSONObject jsonObject = srmGetPortalNoticeService.queryNotices(type, name, datetimefrom, datetimeto, page, size, componentid);
        LOG.info("getPortalNoticeData result is " + jsonObject.toString());
        return CustomApiResult.success(jsonObject);

    }

}
