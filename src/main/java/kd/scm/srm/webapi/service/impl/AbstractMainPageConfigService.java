/*
 * Builds the portal main page configuration as a template method: getMainPageConfig calls abstract
 * hooks that subclasses implement to supply each JSON section, the language list and the
 * constants, then puts them all into one MainPageConfigDto. Before the hooks run it can store the
 * requested language in the global session. It also derives a tab icon URL from the tenant login
 * configuration read under a fixed key.
 */
package kd.scm.srm.webapi.service.impl;

import java.util.HashMap;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.fileservice.FileService;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.logging.BizLog;
import kd.bos.login.model.Language;
import kd.bos.portal.util.LoginMCServiceUtil;
import kd.bos.session.SessionManager;
import kd.bos.url.UrlService;
import kd.scm.srm.webapi.dto.MainPageConfigDto;
import kd.scm.srm.webapi.service.IMainPageConfigService;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * @Description 主页配置服务抽象类，提供 门户配置信息返回
 */
public abstract class AbstractMainPageConfigService implements IMainPageConfigService {

    /**
     * @param number 语言编码，非空时写入会话
     * @return 返回门户配置信息
     */
    @Override
    public MainPageConfigDto getMainPageConfig(String number) {
        MainPageConfigDto mainPageConfigDto = new MainPageConfigDto();

        // The language is written before any hook runs, so a hook that reads the session language
        // in this request sees the new value.
        if (StringUtils.isNotBlank(number)) {
            SessionManager.editSessionValue(RequestContext.get().getGlobalSessionId(), "language", number);
        }

        JSONObject srmSwiperJo = confSrmSwiper();
        JSONArray topMenuItemJa = confTopMenuItem();
        JSONObject catInfoShowJo = confCatItem();
        JSONObject catItemImgJo = confCatItemImg();
        JSONObject bottomboxJo = confBottombox();
        JSONObject logoJo = confLogoJo();

        String value = LoginMCServiceUtil.getMcData("_tenant_login_config_values_");
        JSONObject iconObject = new JSONObject();
        // When the login config value is empty, the icon section stays an empty JSON object rather
        // than null.
        if (StringUtils.isNotEmpty(value)) {
            // The stored value is JSON turned into a map; its "tabimg" entry is an image file
            // path, resolved first to a real path by the image file service and then to a full
            // URL.
            HashMap<String, String> resultMap = SerializationUtils.fromJsonString(value, HashMap.class);
            FileService imageFileService = FileServiceFactory.getImageFileService();
            String tabimg = imageFileService.getRealPath(resultMap.get("tabimg"));
            if (StringUtils.isNotEmpty(tabimg)) {
                tabimg = UrlService.getImageFullUrl(tabimg);
                iconObject.put("icon",tabimg);
            }
        }

        JSONObject resultShow = resultShow();
        JSONObject sysShow = sysShow();
        JSONObject contactInfoShow = contactInfoShow();

        mainPageConfigDto.setLogo(logoJo);
        mainPageConfigDto.setTopMenuItem(topMenuItemJa);
        mainPageConfigDto.setCatItemImg(catItemImgJo);
        mainPageConfigDto.setBottombox(bottomboxJo);
        mainPageConfigDto.setSrmSwiper(srmSwiperJo);
        mainPageConfigDto.setCategoryInfoShow(catInfoShowJo);
        mainPageConfigDto.setResultShow(resultShow);
        mainPageConfigDto.setSysShow(sysShow);
        mainPageConfigDto.setContactInfoShow(contactInfoShow);

        List<Language> languageList = getLanguage();
        // JSONArray.fromObject converts each Language into a JSON object built from its bean
        // properties.
        mainPageConfigDto.setLanguage(JSONArray.fromObject(languageList));
        JSONObject constant = confConstant();
        mainPageConfigDto.setConstant(constant);
        mainPageConfigDto.setIcon(iconObject);
        BizLog.log("getMainPageConfig result:" + mainPageConfigDto.toString());
        return mainPageConfigDto;

    }

    protected abstract JSONObject confConstant();

    protected abstract List<Language> getLanguage();

    protected abstract JSONObject contactInfoShow();

    protected abstract JSONObject sysShow();

    protected abstract JSONObject resultShow();

    protected abstract JSONObject confCatItem();

    protected abstract JSONObject confCatItemImg();

    protected abstract JSONObject confLogoJo();

    /**
     * These three hooks are package-private, so only subclasses in this package can implement
     * them, unlike the protected hooks above.
     */
    abstract JSONArray confTopMenuItem();

    abstract JSONObject confSrmSwiper();

    abstract JSONObject confBottombox();
}
