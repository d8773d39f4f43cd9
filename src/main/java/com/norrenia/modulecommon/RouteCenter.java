package com.norrenia.modulecommon;

import com.norrenia.modulecommon.cms.CmsRouter;

/**
 * Where modules find each other's screens.
 */
public class RouteCenter {

    private static final CmsRouter cmsRouter = new CmsRouter();

    public static CmsRouter cmsRouter() {
        return cmsRouter;
    }
}
