package com.velsalix.xylib.info;

/**
 * Tracked events. TrackUtil sends the ordinal as the index, so the order must stay.
 */
public enum TrackType {
    SDK_INIT,
    SDK_LOGIN_OK,
    SDK_LOGIN_FAILURE
}
