/*
 * Saves and reads the verbal test's correct-answer count as one int under the key correctverbal in
 * the private preferences file VerbalScore; Results and Verbal_Result both read it.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.SharedPreferences;

public class Sharedpreferrencesverbal {

    private Context ssContext;
    private String ssName = "VerbalScore";

    public Sharedpreferrencesverbal(Context context) {
        this.ssContext = context;
    }

    public void saveCorrectVerbal(int correctverbal) {
        SharedPreferences sharedPref = ssContext.getSharedPreferences(ssName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("correctverbal", correctverbal);
        // commit writes synchronously and its boolean result is ignored; each save overwrites the
        // previous count.
        editor.commit();
    }

    public int getCorrectVerbal() {
        SharedPreferences sharedPref = ssContext.getSharedPreferences(ssName, Context.MODE_PRIVATE);
        // The file name and key must match saveCorrectVerbal exactly, since a mismatch silently
        // gives the default 0.
        return sharedPref.getInt("correctverbal", 0);
    }

}
