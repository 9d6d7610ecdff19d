/*
 * Saves and reads the reasoning test's correct-answer count as one int under the key
 * correctreasoning in the private preferences file ReasoningScore; Results reads it through
 * getCorrectReasoning.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.SharedPreferences;

public class Sharedpreferrencesreasoning {

    private Context ssContext;
    private String ssName = "ReasoningScore";

    public Sharedpreferrencesreasoning(Context context) {
        this.ssContext = context;
    }

    public void saveCorrectReasoning(int correctreasoning) {
        SharedPreferences sharedPref = ssContext.getSharedPreferences(ssName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("correctreasoning", correctreasoning);
        // commit writes synchronously and its boolean result is ignored; each save overwrites the
        // previous count.
        editor.commit();
    }

    public int getCorrectReasoning() {
        SharedPreferences sharedPref = ssContext.getSharedPreferences(ssName, Context.MODE_PRIVATE);
        // The file name and key must match saveCorrectReasoning exactly, since a mismatch silently
        // gives the default 0.
        return sharedPref.getInt("correctreasoning", 0);
    }

}
