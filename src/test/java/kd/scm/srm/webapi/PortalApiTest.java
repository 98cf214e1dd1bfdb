package kd.scm.srm.webapi;

import static org.junit.Assert.assertEquals;

import java.sql.DriverManager;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.entity.api.ApiResult;
import kd.bos.session.SessionManager;
import kd.scm.srm.webapi.api.SrmGetNotices;
import kd.scm.srm.webapi.service.impl.portal.SrmGetPortalConstantDispatch;

import net.sf.json.JSONArray;

public class PortalApiTest {
    @Before
    public void data() throws Exception {
        sql("RUNSCRIPT FROM 'classpath:data.sql'");
    }

    static void sql(String statement) throws Exception {
        DriverManager.getConnection("jdbc:h2:mem:srm;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")
                .createStatement().execute(statement);
    }

    static String column(Object rows, String name) {
        StringBuilder sb = new StringBuilder();
        for (Object row : JSONArray.fromObject(rows)) {
            sb.append(((java.util.Map<?, ?>) row).get(name)).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void auditedNoticesNewestFirstElse404() throws Exception {
        ApiResult result = new SrmGetNotices().service(new HashMap<>());
        assertEquals("true 200", result.getSuccess() + " " + result.getErrorCode());
        assertEquals("N6 N2 N5 N4 N1", column(result.getData(), "billno"));
        sql("DELETE FROM sou_notice WHERE billstatus = 'C'");
        result = new SrmGetNotices().service(new HashMap<>());
        assertEquals("false 404 没有数据", result.getSuccess() + " " + result.getErrorCode() + " " + result.getData());
    }

    @Test
    public void testMethodAnswers200() {
        assertEquals("200", new SrmGetNotices().testMethod(new HashMap<>()).getErrorCode());
    }

    @Test
    public void mainPageConfigOfEnabledScheme() throws Exception {
        System.setProperty("_tenant_login_config_values_", "{\"tabimg\":\"/srm/tab.png\"}");
        assertEquals("{\"bottombox\":{\"s\":6},\"catItemImg\":{\"s\":5},\"categoryInfoShow\":{\"s\":4},\"constant\":{\"s\":10},"
                + "\"contactInfoShow\":{\"s\":9},\"icon\":{\"icon\":\"http://localhost:8080/images/srm/tab.png\"},"
                + "\"language\":[{\"name\":\"中文\",\"number\":\"zh_CN\"},{\"name\":\"English\",\"number\":\"en_US\"}],"
                + "\"logo\":{\"s\":1},\"resultShow\":{\"s\":7},\"srmSwiper\":{\"s\":3},\"sysShow\":{\"s\":8},\"topMenuItem\":[{\"s\":2}]}",
                new SrmGetPortalConstantDispatch("en_US").queryComponentData().toString());
        assertEquals("en_US", SessionManager.getSessionValue(RequestContext.get().getGlobalSessionId(), "language"));
        sql("UPDATE srm_portalscheme SET enable = '0'");
        assertEquals("{}", new SrmGetPortalConstantDispatch("en_US").queryComponentData().toString());
    }
}
