/*
 * Pages through audited notices, newest bill date first, narrowed by an optional type list, title
 * text, date range and component. A filter is added only when its argument is non-null. All
 * matches are fetched before a page is cut from them, so total counts every match and not just the
 * page.
 */
package kd.scm.srm.webapi.service.impl.portal;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.common.enums.BillStatusEnum;
import kd.scm.common.util.JacksonJsonUtil;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 已审核公告，按单据日期倒序分页
 */
public class SrmGetPortalNoticeService {

    public JSONObject queryNotices(List<String> type, String name, String datetimefrom, String datetimeto, Integer page, Integer size, String componentid) {
        // An explicit type list wins; otherwise the component's noticetype, a comma-separated list
        // such as "1,2", supplies the types. A missing component or a null noticetype leaves the
        // types unfiltered.
        if (type == null && componentid != null) {
            DynamicObjectCollection components = QueryServiceHelper.query("srm_portalcomponent", "noticetype",
                    new QFilter[]{new QFilter("id", "=", componentid)}, null, 1);
            String noticetype = components.isEmpty() ? null : (String) components.get(0).get("noticetype");
            type = noticetype == null ? null : Arrays.asList(noticetype.split(","));
        }
        List<QFilter> filters = new ArrayList<>(List.of(new QFilter("billstatus", "=", BillStatusEnum.AUDIT.getVal())));
        if (type != null) filters.add(new QFilter("noticetype", "in", type));
        if (name != null) filters.add(new QFilter("noticetitle", "like", "%" + name + "%"));
        if (datetimefrom != null) filters.add(new QFilter("billdate", ">=", datetimefrom));
        if (datetimeto != null) filters.add(new QFilter("billdate", "<=", datetimeto));
        DynamicObjectCollection notices = QueryServiceHelper.query("sou_notice", "id,billno,noticetitle,noticetype,billdate,duedate",
                filters.toArray(new QFilter[0]), "billdate desc", 0);
        // Page defaults to 1 and size to 10. For example, total 5, page 2, size 2 gives subList(2,
        // 4), the third and fourth notices; a page past the end gives an empty list.
        int pageNo = page == null ? 1 : page, pageSize = size == null ? 10 : size, total = notices.size();
        // Rows go through Jackson to JSON text and back into a JSONArray, so dates come out as
        // yyyy-MM-dd HH:mm:ss.
        return new JSONObject().element("total", total).element("page", pageNo).element("size", pageSize).element("data",
                JSONArray.fromObject(JacksonJsonUtil.toJSON(notices.subList(Math.min((pageNo - 1) * pageSize, total), Math.min(pageNo * pageSize, total)))));
    }
}
