package com.norrenia.core.global_config.user_config;

import com.norrenia.modulecommon.usercenter.model.Account;

/**
 * Holds the logged-in user's account; the login module sets it.
 */
public class AppUserManager {

    private static final AppUserManager instance = new AppUserManager();
    private Account user;

    public static AppUserManager getInstance() {
        return instance;
    }

    public Account getUser() {
        return user;
    }

    public void setUser(Account user) {
        this.user = user;
    }

    /**
     * 0 when nobody is logged in.
     */
    public long getLoginUserId() {
        return user == null || user.getUser() == null ? 0 : user.getUser().getId();
    }
}
