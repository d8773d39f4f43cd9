package com.norrenia.modulecommon.liveroom.model;

/**
 * A user's level in the live room.
 */
public class Level {
}
