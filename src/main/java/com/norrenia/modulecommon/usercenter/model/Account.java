/*
 * Holds the logged-in user's identity and the third-party accounts bound to it, as plain fields
 * that stay null until their setters run.
 */
package com.norrenia.modulecommon.usercenter.model;

import java.util.List;

/**
 * The logged-in user's account.
 */
public class Account {

    private UserBean user;
    /**
     * The getter returns this same list object, so changes made through it change this account.
     */
    private List<AuthorThrid> athorList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<AuthorThrid> getAthorList() {
        return athorList;
    }

    public void setAthorList(List<AuthorThrid> athorList) {
        this.athorList = athorList;
    }

    /**
     * A third-party account bound to the user: its type and its nickname there.
     */
    public static class AuthorThrid {
        /**
         * 0 until setType is called; the code gives no meaning to its values.
         */
        private int type;
        private String nickName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class UserBean {
        /**
         * 0 until setId is called.
         */
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
