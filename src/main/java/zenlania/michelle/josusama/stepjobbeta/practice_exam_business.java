package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Timed business practice exam. Ten questions are graded, drawn in random order from ids 1 to 18.
 * Each question has four option buttons, and the whole exam runs on one 50-second countdown.
 */
public class practice_exam_business extends AppCompatActivity {
    TextView ques;
    Button OptA;
    Button OptB;
    Button OptC;
    Button OptD;
    String Ques;
    public  int i;
    String Opta;
    String Optb;
    String Optc;
    String Optd;
    practice_exam_business_db business;
    DonutProgress donutProgress;
    Button play_button;
    CountDownTimer timer;

    /**
     * Becomes 1 on pause, restart or Back. After that, the timer's finish no longer opens the
     * results.
     */
    int interrupted  = 0;
    /**
     * 0 until the first click reveals the options and starts the timer.
     */
    public int  visibility  = 0;
    /**
     * Makes sure the shuffled id list is built only once.
     */
    public int shuffled = 0;
    /**
     * Position in the shuffled list, which also equals the number of questions loaded so far.
     */
    public int j = 0;
    /**
     * Counts every click, including the opening play-button click, so it is 11 after ten answers.
     */
    public  int attempts = 0;
    /**
     * Number of correct answers.
     */
    public int correct = 0;

Toast toast;
String get;
    /**
     * Answer letter of the question on screen. It is null before the first load, so the opening
     * click is never graded.
     */
    String answer = null;
    ArrayList<Integer> list = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_exam_business);
        //full screen code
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
        getSharedPreferences("Score", Context.MODE_PRIVATE);
        //init the toast
        toast = new Toast(this);

// code for managing the progress bar
        donutProgress = (DonutProgress)findViewById(R.id.donut_progress);
        // Progress starts at 100 in the timer and falls by 2 each tick.
        donutProgress.setMax(100);
        donutProgress.setFinishedStrokeColor(Color.parseColor("#FFFF00"));
        donutProgress.setTextColor(Color.parseColor("#FFFF00"));
        donutProgress.setKeepScreenOn(true);
        //instantiate the shared preference component
        getSharedPreferences("Score", Context.MODE_PRIVATE);
        //initialise the business database
        business = new practice_exam_business_db(this);
        // Copies the bundled database on first run, then opens that file directly. openDatabase
        // fails if it runs before the copy exists.
        business.createDatabase();
        business.openDatabase();
        business.getWritableDatabase();
        //getting our buttons
        OptA = (Button) findViewById(R.id.OptionA);
        OptB = (Button) findViewById(R.id.OptionB);
        OptC = (Button) findViewById(R.id.OptionC);
        OptD = (Button) findViewById(R.id.OptionD);
        ques = (TextView) findViewById(R.id.Questions);
        play_button = (Button)findViewById(R.id.play_button);
        // Fires the play button's click handler immediately on creation.
        play_button.performClick();
    }
    //code to implement onclick listener
    public void onClick(View view) {


        // Every option click grades the shown question against answer, then loads the next one.
        // When j reaches 11, the counts are saved and the results screen opens.
        final SharedPreferences shared = getSharedPreferences("Score", Context.MODE_PRIVATE);

        attempts++;

    if(visibility == 0)
    {
        OptA.setVisibility(View.VISIBLE);
        OptB.setVisibility(View.VISIBLE);
        OptC.setVisibility(View.VISIBLE);
        OptD.setVisibility(View.VISIBLE);
        play_button.setVisibility(View.GONE);
        donutProgress.setVisibility(View.VISIBLE);
        visibility = 1;

        //countdown timer for the whole exam

timer = new CountDownTimer(50000, 1000) {
int progress = 100;
    @Override
    public void onTick(long millisUntilFinished) {
       progress = progress-2;
        donutProgress.setProgress(progress);
    }

    @Override
    public void onFinish() {

      toast.cancel();
        //saving the attempted questions and the score
        SharedPreferences.Editor editor1 = shared.edit();
        // "Questions" stores attempts, which includes the opening click.
        editor1.putInt("Questions",attempts).commit();
        editor1.putInt("business",correct).apply();

          donutProgress.setProgress(0);
        // Skipped once the activity has paused, restarted or gone back.
        if(interrupted == 0)
        {
            Intent myIntent = new Intent(practice_exam_business.this, Practice_exam_results.class);
            myIntent.putExtra("correct", correct);
            myIntent.putExtra("attemp", attempts);
            startActivity(myIntent);
            finish();
        }


    }
}.start();



    }

    //code to check the answer
    if (answer != null) {
        if (answer.equals("A")) {
            if (view.getId() == R.id.OptionA) {
                Snackbar.make(view, "         Correct ☺", Snackbar.LENGTH_SHORT).show();
                correct++;
            } else {
                Snackbar.make(view, "Incorrect\t      Answer :" + Opta, Snackbar.LENGTH_SHORT).show();
            }

        } else if (answer.equals("B")) {
            if (view.getId() == R.id.OptionB) {
                Snackbar.make(view, "          Correct ☺", Snackbar.LENGTH_SHORT).show();
                correct++;
            } else {
                Snackbar.make(view, "Incorrect\t      Answer :" + Optb, Snackbar.LENGTH_SHORT).show();
            }

        } else if (answer.equals("C")) {
            if (view.getId() == R.id.OptionC) {
                Snackbar.make(view, "         Correct ☺", Snackbar.LENGTH_SHORT).show();
                correct++;
            } else {
                Snackbar.make(view, "Incorrect\tAnswer :" + Optc, Snackbar.LENGTH_SHORT).show();
            }

        } else if (answer.equals("D")) {
            if (view.getId() == R.id.OptionD) {
                Snackbar.make(view, "        Correct ☺", Snackbar.LENGTH_SHORT).show();
                correct++;
            } else {
                Snackbar.make(view, "Incorrect\tAnswer :" + Optd, Snackbar.LENGTH_SHORT).show();
            }

        }

    }



    //here list up the question ids 1 to 18
    if (shuffled == 0)
    {
        // Ids 1 to 18 inclusive, because i < 19.
        for (i = 1; i < 19; i++){

            list.add(new Integer(i));
        }

        //here shuffle the question ids
        Collections.shuffle(list);


        shuffled = 1;}
    // All five reads use the same id; j advances only in the answer read below.
    Ques = business.readQuestion(list.get(j));
    Opta = business.readOptionA(list.get(j));
    Optb = business.readOptionB(list.get(j));
    Optc = business.readOptionC(list.get(j));
    Optd = business.readOptionD(list.get(j));
    answer = business.readAnswer(list.get(j++));
    // The play click loads question one and each answer loads the next, so j becomes 11 on the
    // tenth graded answer, with correct out of 10 and attempts equal to 11.
    if(j == 11)
    {

        //saving the attempted questions and the score
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("Questions",attempts).commit();
        editor.putInt("business",correct).apply();
        Intent myIntent = new Intent(this, Practice_exam_results.class);
        myIntent.putExtra("correct", correct);
        myIntent.putExtra("attemp",attempts);
        startActivity(myIntent);
        finish();


    }
    //code to set text of the button
    ques.setText(""+Ques);
    OptA.setText(Opta);
    OptB.setText(Optb);
    OptC.setText(Optc);
    OptD.setText(Optd);

}


    /**
     * The timer keeps running while paused; this flag only stops its navigation.
     */
    protected void onPause() {
        super.onPause();
        getSharedPreferences("Score", Context.MODE_PRIVATE);
        interrupted = 1;

    }



    protected void onRestart()  {
        super.onRestart();


        getSharedPreferences("Score", Context.MODE_PRIVATE);
        interrupted = 1;

    }
    /**
     * super.onBackPressed already finishes the activity, and the flag blocks the timer's later
     * navigation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        interrupted = 1;
        finish();
    }

    /**
     * Stops the exam's timer, so a closed exam saves nothing later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

}
