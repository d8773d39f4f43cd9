package com.norrenia.modulecommon;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A service one module offers the others through the router.
 */
public interface BaseService extends IProvider {
}
