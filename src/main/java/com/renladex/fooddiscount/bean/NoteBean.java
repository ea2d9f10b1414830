/*
 * Builds a note from its time and text, then attaches images by slot; the three path slots are
 * independent, so a note may have none, some or all of them.
 */
package com.renladex.fooddiscount.bean;

/**
 * One note: its time, its text and up to three image paths. Stored as JSON under "note_list_str".
 */
public class NoteBean {
    private String time;
    private String content;
    private String path1;
    private String path2;
    private String path3;

    /**
     * Image paths are not set here and stay null until the matching setter is called.
     */
    public NoteBean(String time, String content) {
        this.time = time;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getPath1() {
        return path1;
    }

    public void setPath1(String path1) {
        this.path1 = path1;
    }

    public String getPath2() {
        return path2;
    }

    public void setPath2(String path2) {
        this.path2 = path2;
    }

    public String getPath3() {
        return path3;
    }

    public void setPath3(String path3) {
        this.path3 = path3;
    }
}
