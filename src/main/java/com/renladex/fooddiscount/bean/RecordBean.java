/*
 * Read-only holder: with no setters or constructor arguments, the duration, date and file path
 * come only from parsed JSON.
 */
package com.renladex.fooddiscount.bean;

/**
 * One audio recording, stored as JSON under "audio_list_str".
 */
public class RecordBean {
    /** Duration in milliseconds. */
    private long time;
    private String date;
    private String path;

    public long getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }
}
