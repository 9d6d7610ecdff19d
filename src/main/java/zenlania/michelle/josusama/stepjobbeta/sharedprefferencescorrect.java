/*
 * Stores one integer count under the key "correctscore" in the private preferences file
 * "CorrectAnswer". saveCorrectScore writes it and getCorrectScore reads it back.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.SharedPreferences;

public class sharedprefferencescorrect {
    private String sName = "CorrectAnswer";
    private Context sContext;

    public sharedprefferencescorrect(Context context){
        sContext = context;
    }

    public void saveCorrectScore(int correct){
        SharedPreferences sharedPreferences = sContext.getSharedPreferences(sName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("correctscore",correct);
        // commit writes synchronously, and each save overwrites the previous value.
        editor.commit();
    }
    public int getCorrectScore(){
        SharedPreferences sharedPreferences = sContext.getSharedPreferences(sName,Context.MODE_PRIVATE);
        // Returns 0 until a score has been saved.
        return sharedPreferences.getInt("correctscore",0);
    }
}
