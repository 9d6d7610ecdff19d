/*
 * Shows the business exam's result from two int extras on the starting intent. Both extras default
 * to 0 when missing.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the business exam's correct answers and attempted questions from the extras "correct" and
 * "attemp".
 */
public class Practice_exam_results extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_exam_results);
        getSupportActionBar().hide();

        int correct = getIntent().getIntExtra("correct", 0);
        // attemp also counts the click that opened the exam, so one less were questions.
        int attempted = getIntent().getIntExtra("attemp", 0) - 1;
        ((TextView) findViewById(R.id.correct_answers)).setText("Correct answers: " + correct);
        ((TextView) findViewById(R.id.attempted_questions)).setText("Questions attempted: " + attempted);
    }
}
