/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * writes a value with one decimal and a percent sign.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter {

    public String getFormattedValue(float value) {
        // This stub writes no thousands separator, whereas MPAndroidChart's pattern groups
        // thousands; below 1000 both give the same text.
        return String.format(Locale.US, "%.1f %%", value);
    }
}
