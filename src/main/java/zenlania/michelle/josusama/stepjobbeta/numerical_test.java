/*
 * Runs a timed-free, full-screen quiz screen whose twenty radio buttons, Q1 to Q20, are each read
 * as right (checked) or wrong. The submit button opens a confirmation dialog, and only that
 * dialog's Yes button collects the checked states, counts them with calculateScore, saves the
 * count through spn and opens Aptitude_numresult. The back key opens a second dialog whose Yes
 * button leads to Aptitude instead. Both dialogs share the later and yes button fields. Any touch
 * on the screen first closes the soft keyboard.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;

public class numerical_test extends AppCompatActivity {
    private Button result;
    /**
     * Holds the latest count from calculateScore, from 0 to 20, and is rebuilt from zero on every
     * submission rather than added to.
     */
    private int score = 0;
    /**
     * Built in onCreate with this activity as context. The result dialog's Yes handler uses it to
     * store the score, so it must exist before the submit button can be pressed.
     */
    private Sharedpreferrencesnumerical spn;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbarLayout;
    CoordinatorLayout coordinatorLayout;
    Dialog quitdialog;
    /**
     * Shared by both dialogs. Each dialog builder points them at the buttons of the dialog it just
     * made, so they always refer to whichever dialog was built last.
     */
    Button later, yes;
    Dialog resultdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerical_test);
        spn = new Sharedpreferrencesnumerical(this);
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.activity_quiz);
        // The submit button does not score anything itself. It only opens the confirmation dialog,
        // and scoring waits for that dialog's Yes.
        result = (Button) findViewById(R.id.button_submit_question);
        //code to set full screen in android
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        //code to hide status and navigation bar
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // A click here always builds a fresh result dialog, so each press shows a new dialog
        // instance.
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                             MyCustomAlertDialog();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Applies the same flags as onCreate again each time focus changes, so the bars are hidden
        // again when focus comes back, for example after a dialog closes.
        getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
        /**
         * Adds nothing beyond the framework's own restore, which brings back the state of views
         * that have ids.
         */
        @Override
        protected void onRestoreInstanceState (Bundle savedInstanceState){
            super.onRestoreInstanceState(savedInstanceState);

        }

        public void displayScore () {

        }


        /**
         * Counts how many of the twenty flags are true. For example, if only answer1, answer5 and
         * answer20 are true, three increments run and the method returns 3. The result is always
         * between 0 and 20, and it is also left in the score field.
         */
        public int calculateScore (boolean answer1, boolean answer2, boolean answer3,
                boolean answer4, boolean answer5, boolean answer6,
                boolean answer7, boolean answer8, boolean answer9,
                boolean answer10, boolean answer11, boolean answer12,
                boolean answer13, boolean answer14, boolean answer15,
                boolean answer16, boolean answer17, boolean answer18,
                boolean answer19, boolean answer20){
            //every submission is counted from zero
            score = 0;
            if (answer1)
                score++;
            if (answer2)
                score++;
            if (answer3)
                score++;
            if (answer4)
                score++;
            if (answer5)
                score++;
            if (answer6)
                score++;
            if (answer7)
                score++;
            if (answer8)
                score++;
            if (answer9)
                score++;
            if (answer10)
                score++;
            if (answer11)
                score++;
            if (answer12)
                score++;
            if (answer13)
                score++;
            if (answer14)
                score++;
            if (answer15)
                score++;
            if (answer16)
                score++;
            if (answer17)
                score++;
            if (answer18)
                score++;
            if (answer19)
                score++;
            if (answer20)
                score++;

            return score;
        }

        @Override
        public boolean dispatchTouchEvent (MotionEvent ev){
            // getCurrentFocus() is null when no view holds focus. In that case there is no
            // keyboard window token to hide, so the step is skipped.
            if (getCurrentFocus() != null)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // The event is still passed on after the keyboard is hidden, so buttons and radio
            // buttons react to the same touch.
            return super.dispatchTouchEvent(ev);
        }

        //code for displaying quit dialog
        public void MyCustomQuitDialog()
        {
            //invoking the quit dialog
            quitdialog = new Dialog(this);
            //request for dialog
            quitdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //setting our own pop-up in the window
            quitdialog.setContentView(R.layout.quitdialog);
            // A transparent window background lets the shape drawn by the quitdialog layout show
            // without the default dialog frame behind it.
            quitdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //showing the dialog
            quitdialog.show();
            //registering the dialog buttons
            later = (Button)quitdialog.findViewById(R.id.Later);
            // These lookups go through the dialog, not the activity, because the Later and Yes
            // buttons live in the dialog's own content view.
            yes = (Button)quitdialog.findViewById(R.id.Yes);
            //making buttons clickable
            later.setEnabled(true);
            yes.setEnabled(true);

            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling only closes the dialog. The user stays on the quiz with every
                    // checked answer kept.
                    quitdialog.cancel();
                }

            });

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves for Aptitude and then dismisses the dialog. Nothing here calls
                    // finish(), so this activity stays in the back stack.
                    Intent myIntent = new Intent(numerical_test.this,Aptitude.class);
                    startActivity(myIntent);
                    quitdialog.dismiss();
                }
            });

        }

        /**
         * super.onBackPressed() is not called, so the back key never closes the quiz directly. It
         * only offers the quit dialog.
         */
        public void onBackPressed () {
            askToClose();
        }

        private void askToClose () {
            //activating the dialog
            MyCustomQuitDialog();
        }
        /**
         * Builds the submit-confirmation dialog from R.layout.resultdialog in the same steps as
         * the quit dialog, and reassigns later and yes to this dialog's buttons.
         */
        public void MyCustomAlertDialog()
        {
            //invoking the result dialog
            resultdialog = new Dialog(this);
            //request for dialog
            resultdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //setting our own pop-up in the window
            resultdialog.setContentView(R.layout.resultdialog);
            resultdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //showing the dialog
            resultdialog.show();
            //registering the dialog buttons
            later = (Button)resultdialog.findViewById(R.id.Later);
            yes = (Button)resultdialog.findViewById(R.id.Yes);
            //making buttons clickable
            later.setEnabled(true);
            yes.setEnabled(true);

            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Cancel returns to the quiz unscored, so the user can change answers and
                   // submit again.
                   resultdialog.cancel();
                }

            });

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside this anonymous listener, findViewById resolves to the activity's
                    // method, because the twenty radio buttons are in the quiz layout and not in
                    // the dialog.
                    RadioButton answer1 = (RadioButton) findViewById(R.id.Q1);
                    boolean Q1 = answer1.isChecked();
                    RadioButton answer2 = (RadioButton) findViewById(R.id.Q2);
                    boolean Q2 = answer2.isChecked();
                    RadioButton answer3 = (RadioButton) findViewById(R.id.Q3);
                    boolean Q3 = answer3.isChecked();
                    RadioButton answer4 = (RadioButton) findViewById(R.id.Q4);
                    boolean Q4 = answer4.isChecked();
                    RadioButton answer5 = (RadioButton) findViewById(R.id.Q5);
                    boolean Q5 = answer5.isChecked();
                    RadioButton answer6 = (RadioButton) findViewById(R.id.Q6);
                    boolean Q6 = answer6.isChecked();
                    RadioButton answer7 = (RadioButton) findViewById(R.id.Q7);
                    boolean Q7 = answer7.isChecked();
                    RadioButton answer8 = (RadioButton) findViewById(R.id.Q8);
                    boolean Q8 = answer8.isChecked();
                    RadioButton answer9 = (RadioButton) findViewById(R.id.Q9);
                    boolean Q9 = answer9.isChecked();
                    RadioButton answer10 = (RadioButton) findViewById(R.id.Q10);
                    boolean Q10 = answer10.isChecked();
                    RadioButton answer11 = (RadioButton) findViewById(R.id.Q11);
                    boolean Q11 = answer11.isChecked();
                    RadioButton answer12 = (RadioButton) findViewById(R.id.Q12);
                    boolean Q12 = answer12.isChecked();
                    RadioButton answer13 = (RadioButton) findViewById(R.id.Q13);
                    boolean Q13 = answer13.isChecked();
                    RadioButton answer14 = (RadioButton) findViewById(R.id.Q14);
                    boolean Q14 = answer14.isChecked();
                    RadioButton answer15 = (RadioButton) findViewById(R.id.Q15);
                    boolean Q15 = answer15.isChecked();
                    RadioButton answer16 = (RadioButton) findViewById(R.id.Q16);
                    boolean Q16 = answer16.isChecked();
                    RadioButton answer17 = (RadioButton) findViewById(R.id.Q17);
                    boolean Q17 = answer17.isChecked();
                    RadioButton answer18 = (RadioButton) findViewById(R.id.Q18);
                    boolean Q18 = answer18.isChecked();
                    RadioButton answer19 = (RadioButton) findViewById(R.id.Q19);
                    boolean Q19 = answer19.isChecked();
                    RadioButton answer20 = (RadioButton) findViewById(R.id.Q20);
                    boolean Q20 = answer20.isChecked();
                    // Example: if Q2, Q3 and Q19 are the only checked buttons, the call returns 3,
                    // and 3 is what gets passed to spn.
                    score = calculateScore(Q1, Q2, Q3, Q4, Q5, Q6, Q7, Q8, Q9, Q10, Q11, Q12, Q13, Q14, Q15, Q16, Q17, Q18, Q19, Q20);
                    //saving the score in sharedpreference
                    spn.saveCorrectNumerical(score);
                    //creating the score intent
                    Intent myIntent = new Intent(numerical_test.this, Aptitude_numresult.class);
                    // The score has already been handed to spn by the time the result activity
                    // starts.
                    startActivity(myIntent);
                    resultdialog.dismiss();


                }
            });

        }
    }
