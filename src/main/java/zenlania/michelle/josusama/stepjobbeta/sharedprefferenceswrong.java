/*
 * Keeps one integer under "wrong_score" in its own private preferences file "WrongAnswer",
 * separate from the correct-answer store, so the two counts can be saved and read independently.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.SharedPreferences;

public class sharedprefferenceswrong {
        private String mName = "WrongAnswer";
        private Context mContext;

        public sharedprefferenceswrong(Context context){
            mContext = context;
        }

        public void saveWrongScore(int wrong){
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mName,Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("wrong_score",wrong);
            // Synchronous write; a later save replaces the earlier count.
            editor.commit();
        }
        public int getWrongScore(){
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mName,Context.MODE_PRIVATE);
            // Falls back to 0 if nothing has been stored yet.
            return sharedPreferences.getInt("wrong_score",0);
        }
}
