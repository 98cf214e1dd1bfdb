/*
 * Supplies the home page configuration sections from one portal scheme row by parsing each stored
 * text column into a JSON object or array. queryEnabledScheme fetches the first scheme whose
 * enable is '1', with only the columns asked for. The row given to the constructor must therefore
 * have been queried with every column these getters read. Callers query the row once, then either
 * read its id or hand the row to this service.
 */
package kd.scm.srm.webapi.service.impl;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.login.model.Language;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 主页配置取自启用门户方案
 */
public class SrmMainPageConfigService extends AbstractMainPageConfigService {

    private final DynamicObject scheme;

    public SrmMainPageConfigService(DynamicObject scheme) {
        this.scheme = scheme;
    }

    public static DynamicObject queryEnabledScheme(String fields) {
        QFilter[] filters = {new QFilter("enable", "=", "1")};
        // With top 1 at most one row comes back; with no enabled scheme the result is null, which
        // callers check.
        return QueryServiceHelper.query("srm_portalscheme", fields, filters, null, 1).stream().findFirst().orElse(null);
    }

    private JSONObject section(String column) {
        // Parses the column's JSON text on each call, so every section is a fresh object.
        return JSONObject.fromObject(scheme.get(column));
    }

    @Override
    protected List<Language> getLanguage() {
        // The language column holds a JSON array of number and name pairs, e.g.
        // [{"number":"en_US","name":"English"}], which becomes a Language list.
        return Arrays.asList(SerializationUtils.fromJsonString((String) scheme.get("language"), Language[].class));
    }

    @Override protected JSONObject confConstant() { return section("constant"); }
    @Override protected JSONObject contactInfoShow() { return section("contactinfoshow"); }
    @Override protected JSONObject sysShow() { return section("sysshow"); }
    @Override protected JSONObject resultShow() { return section("resultshow"); }
    @Override protected JSONObject confCatItem() { return section("catitem"); }
    @Override protected JSONObject confCatItemImg() { return section("catitemimg"); }
    @Override protected JSONObject confLogoJo() { return section("logo"); }
    @Override JSONArray confTopMenuItem() { return JSONArray.fromObject(scheme.get("topmenuitem")); }
    @Override JSONObject confSrmSwiper() { return section("srmswiper"); }
    @Override JSONObject confBottombox() { return section("bottombox"); }
}
