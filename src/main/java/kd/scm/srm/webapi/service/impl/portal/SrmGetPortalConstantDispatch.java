/*
 * Builds the home page configuration of the enabled portal scheme for one language and returns it
 * as a JSON object.
 */
package kd.scm.srm.webapi.service.impl.portal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scm.srm.webapi.service.impl.SrmMainPageConfigService;

import net.sf.json.JSONObject;

/**
 * 启用门户方案的主页配置，没有启用的方案时为空
 */
public class SrmGetPortalConstantDispatch {

    private final String language;

    public SrmGetPortalConstantDispatch(String language) {
        this.language = language;
    }

    public JSONObject queryComponentData() {
        // Every column the configuration getters read must be listed here, since the row holds
        // only these.
        DynamicObject scheme = SrmMainPageConfigService.queryEnabledScheme(
                "logo,topmenuitem,srmswiper,catitem,catitemimg,bottombox,resultshow,sysshow,contactinfoshow,constant,language");
        // With no enabled scheme an empty JSON object is returned; otherwise each property of the
        // DTO becomes a JSON key.
        return scheme == null ? new JSONObject() : JSONObject.fromObject(new SrmMainPageConfigService(scheme).getMainPageConfig(language));
    }
}
