package com.example.xml;

/**
 * Type is fixed at TYPE_HTML_MESSAGE and has no setter; the other fields stay 0, false or null
 * until set.
 */
public class HtmlMessage {

    private int type = GameFormat.TYPE_HTML_MESSAGE;
    private String message;
    private int displayWidth;
    private int displayHeight;
    private String title;
    private boolean wantRemember;
    private String rememberCaption;
    
    public void setMessage(String message) {
        this.message = message;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWantRemember(boolean wantRemember) {
        this.wantRemember = wantRemember;
    }

    public void setRememberCaption(String rememberCaption) {
        this.rememberCaption = rememberCaption;
    }

    /**
     * No reader sets the type, so every parsed message reports TYPE_HTML_MESSAGE whatever the XML carried.
     */
    public int getType() {
        return type;
    }
    
    public String getMessage() {
        return message;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWantRemember() {
        return wantRemember;
    }

    public String getRememberCaption() {
        return rememberCaption;
    }

    
}
