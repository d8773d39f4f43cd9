package com.norrenia.modulecommon.usercenter.model;

/**
 * The logged-in user's account.
 */
public class Account {

    public static class UserBean {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
