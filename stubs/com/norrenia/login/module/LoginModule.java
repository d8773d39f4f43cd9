package com.norrenia.login.module;

import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.modulecommon.usercenter.model.Account;

/**
 * Stand-in for the login module, whose sign-in service can't be had here: when the app creates it
 * at start, it signs in one stand-in user.
 */
public class LoginModule {

    public static final long USER_ID = 10001;

    public LoginModule() {
        Account.UserBean user = new Account.UserBean();
        user.setId(USER_ID);
        Account account = new Account();
        account.setUser(user);
        AppUserManager.getInstance().setUser(account);
    }
}
