/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * only the members that this app calls, and the getters its stand-in chart draws from.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    /**
     * The text starts empty here, so no description appears until text is set. MPAndroidChart
     * starts with "Description Label", which it draws unless the text is changed or the
     * description is disabled.
     */
    private String text = "";
    private float textSize = 8f;
    private float x = Float.NaN;
    private float y = Float.NaN;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** In dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /** In pixels from the chart's top left corner; unset, the text stands at the bottom right. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
