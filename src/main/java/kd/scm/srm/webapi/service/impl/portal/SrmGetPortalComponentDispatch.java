/*
 * Lists the components of the enabled portal scheme, sorted by seq, optionally limited to one org
 * that must be set through setOrg before the query.
 */
package kd.scm.srm.webapi.service.impl.portal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.srm.webapi.service.impl.SrmMainPageConfigService;

import net.sf.json.JSONArray;

/**
 * 启用门户方案的组件，按 seq 排序，可按组织过滤
 */
public class SrmGetPortalComponentDispatch {

    private String org;

    public void setOrg(String org) {
        this.org = org;
    }

    public JSONArray queryComponentData() {
        DynamicObject scheme = SrmMainPageConfigService.queryEnabledScheme("id");
        // With no enabled scheme the result is an empty array rather than null.
        if (scheme == null) {
            return new JSONArray();
        }
        QFilter filter = new QFilter("scheme", "=", scheme.get("id"));
        // A null org skips the org filter, so every component of the scheme is returned.
        QFilter[] filters = org == null ? new QFilter[]{filter} : new QFilter[]{filter, new QFilter("org", "=", org)};
        // Each row keeps the seven listed columns, in ascending seq order.
        return JSONArray.fromObject(QueryServiceHelper.query("srm_portalcomponent", "id,org,number,name,type,seq,noticetype", filters, "seq", 0));
    }
}
