/*
 * Supplies the home page configuration; its caller passes a language number such as en_US.
 */
package kd.scm.srm.webapi.service;

import kd.scm.srm.webapi.dto.MainPageConfigDto;

/**
 * 主页配置服务
 */
public interface IMainPageConfigService {
    MainPageConfigDto getMainPageConfig(String number);
}
