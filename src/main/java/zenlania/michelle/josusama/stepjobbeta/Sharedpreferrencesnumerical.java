/*
 * Saves and reads the numerical test's correct-answer count as one int under the key
 * correctnumerical in the private preferences file NumericalScore; Results reads it through
 * getCorrectScore.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.SharedPreferences;

public class Sharedpreferrencesnumerical {

    private Context ssContext;
    private String ssName = "NumericalScore";

    public Sharedpreferrencesnumerical(Context context) {
        this.ssContext = context;
    }

    public void saveCorrectNumerical(int correctnumerical) {
        SharedPreferences sharedPref = ssContext.getSharedPreferences(ssName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("correctnumerical", correctnumerical);
        // commit writes synchronously and its boolean result is ignored; each save overwrites the
        // previous count.
        editor.commit();
    }

    public int getCorrectScore() {
        SharedPreferences sharedPref = ssContext.getSharedPreferences(ssName, Context.MODE_PRIVATE);
        // The file name and key must match saveCorrectNumerical exactly, since a mismatch silently
        // gives the default 0.
        return sharedPref.getInt("correctnumerical", 0);
    }

}
