package com.norrenia.core.global_config.app_config;

/**
 * The build flavors; AppBuildManager maps a flavor name to its constant.
 */
public enum BuildApk {
    GONGXIAN,
    YIBIN,
    DAZHOU,
    GANZCMS,
    MINGSHAN,
    LIANGSHAN,
    JIANGAN,
    GAOXIAN,
    PINGSHAN,
    XINGWEN,
    CUIPING,
    YAAN,
    HANYUAN
}
