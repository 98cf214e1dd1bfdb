/*
 * Holds the portal home page configuration as raw JSON sections, one per part of the page, with
 * getters, setters, equals and toString added by Lombok @Data.
 */
package kd.scm.srm.webapi.dto;

import lombok.Data;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 门户主页配置
 */
@Data
public class MainPageConfigDto {
    private JSONObject logo;
    private JSONArray topMenuItem;
    private JSONObject catItemImg;
    private JSONObject bottombox;
    private JSONObject srmSwiper;
    private JSONObject categoryInfoShow;
    private JSONObject resultShow;
    private JSONObject sysShow;
    private JSONObject contactInfoShow;
    private JSONArray language;
    private JSONObject constant;
    private JSONObject icon;
}
