package com.norrenia.modulecommon.usercenter.model;

/**
 * A user's real-name verification.
 */
public class RealNameVerificationModel {
}
