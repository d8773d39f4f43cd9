package com.norrenia.modulecommon.usercenter;

/**
 * A user's coin balance.
 */
public class NewCoinEntry {
}
