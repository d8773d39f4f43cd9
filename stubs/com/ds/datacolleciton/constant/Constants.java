package com.ds.datacolleciton.constant;

/**
 * Stand-in for the analytics client's constants.
 */
public class Constants {

    public static class STATUS {
        public static final String TRUE = "true";
        public static final String FALSE = "false";
    }
}
