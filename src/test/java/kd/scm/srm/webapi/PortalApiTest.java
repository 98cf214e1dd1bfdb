/*
 * Exercises the portal web APIs end to end through ApiGateway.call against an in-memory H2
 * database seeded from data.sql before each test. The helpers flatten results to space-separated
 * strings, so one assertEquals checks status, order and paging together. Some tests change data
 * directly with sql to reach the empty and disabled cases.
 */
package kd.scm.srm.webapi;

import static org.junit.Assert.assertEquals;

import java.sql.DriverManager;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;

import gateway.ApiGateway;
import kd.bos.context.RequestContext;
import kd.bos.entity.api.ApiResult;
import kd.bos.session.SessionManager;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class PortalApiTest {
    @Before
    public void data() throws Exception {
        sql("RUNSCRIPT FROM 'classpath:data.sql'");
    }

    static void sql(String statement) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so
        // changes made here are seen by later queries on jdbc:h2:mem:srm; INIT runs schema.sql on
        // each connect.
        DriverManager.getConnection("jdbc:h2:mem:srm;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")
                .createStatement().execute(statement);
    }

    static ApiResult get(String path, String query) throws Exception {
        return (ApiResult) ApiGateway.call(path, query);
    }

    static String column(Object rows, String name) {
        // Reads one field from each row and joins the values with spaces, e.g. billno values give
        // "N6 N2 N5"; a missing field shows as "null".
        return Stream.of(JSONArray.fromObject(rows).toArray()).map(row -> ((Map<?, ?>) row).get(name) + "").collect(Collectors.joining(" "));
    }

    static String notices(String query) throws Exception {
        JSONObject data = (JSONObject) get("/srm/getPortalNoticeData", query).getData();
        // Formats the result as total, page and size, followed by the billno of each notice on the
        // page.
        return data.get("total") + " " + data.get("page") + " " + data.get("size") + " " + column(data.get("data"), "billno");
    }

    @Test
    public void auditedNoticesNewestFirstElse404() throws Exception {
        ApiResult result = get("/webapi/SrmGetNotices", null);
        assertEquals("true 200 N6 N2 N5 N4 N1", result.isSuccess() + " " + result.getErrorCode() + " " + column(result.getData(), "billno"));
        // Deleting every audited notice makes the service answer 404 with 没有数据.
        sql("DELETE FROM sou_notice WHERE billstatus = 'C'");
        result = get("/webapi/SrmGetNotices", null);
        assertEquals("false 404 没有数据", result.isSuccess() + " " + result.getErrorCode() + " " + result.getData());
        assertEquals("200", get("/webapi/SrmGetNotices/testMethod", null).getErrorCode());
    }

    @Test
    public void noticeFiltersAndPaging() throws Exception {
        // type=1 matches three notices, and size 2 keeps the newest two.
        assertEquals("3 1 2 N2 N4", notices("type=1&page=1&size=2"));
        assertEquals("2 1 10 N4 N1", notices("name=Bid"));
        assertEquals("2 1 10 N5 N4", notices("datetimefrom=2026-02-01&datetimeto=2026-03-01"));
        // componentid=1 takes its types from that component's noticetype.
        assertEquals("2 1 10 N6 N5", notices("componentid=1"));
        assertEquals("5 1 10 N6 N2 N5 N4 N1", notices(null));
        // Page 2 of size 2 skips N6 and N2, while total still counts all five.
        assertEquals("5 2 2 N5 N4", notices("type=1,2&page=2&size=2"));
    }

    @Test
    public void componentsAndMainPageConfigOfEnabledSchemeElse001() throws Exception {
        assertEquals("C2 C1 C3", column(get("/srm/getPortalComponentData", null).getData(), "number"));
        assertEquals("C1 C3", column(get("/srm/getPortalComponentData", "org=100").getData(), "number"));
        // The tabimg path in the tenant login config is expected back under icon, prefixed with
        // the image server URL.
        System.setProperty("_tenant_login_config_values_", "{\"tabimg\":\"/srm/tab.png\"}");
        assertEquals(("{'bottombox':{'s':6},'catItemImg':{'s':5},'categoryInfoShow':{'s':4},'constant':{'s':10},'contactInfoShow':{'s':9},"
                + "'icon':{'icon':'http://localhost:8080/images/srm/tab.png'},'language':[{'name':'中文','number':'zh_CN'},"
                + "{'name':'English','number':'en_US'}],'logo':{'s':1},'resultShow':{'s':7},'srmSwiper':{'s':3},'sysShow':{'s':8},"
                + "'topMenuItem':[{'s':2}]}").replace('\'', '"'), get("/srm/getPortalConstantConfig", "language=en_US").getData().toString());
        // Asking with language=en_US also stores it as the language of the global session.
        assertEquals("en_US", SessionManager.getSessionValue(RequestContext.get().getGlobalSessionId(), "language"));
        System.setProperty("_tenant_login_config_values_", "{}");
        // With no tabimg the icon section is an empty object.
        assertEquals("{}", ((JSONObject) get("/srm/getPortalConstantConfig", null).getData()).getString("icon"));
        // Disabling every scheme makes both portal endpoints fail with code 001.
        sql("UPDATE srm_portalscheme SET enable = '0'");
        assertEquals("001 001", get("/srm/getPortalComponentData", null).getErrorCode() + " "
                + get("/srm/getPortalConstantConfig", "language=en_US").getErrorCode());
    }
}
