/*
 * Shows the main menu. Every button calls onClick from the layout, and a switch on the view id
 * picks which of five screens to start.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher menu. Each button calls onClick from the layout and opens its screen.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().hide();
    }

    public void onClick(View view) {
        // Each case starts one screen and breaks, so a single click opens exactly one screen.
        switch (view.getId()) {
            case R.id.tips_button:
                startActivity(new Intent(Home.this, TipsandGuidelines.class));
                break;
            case R.id.practice_button:
                startActivity(new Intent(Home.this, Practice_exam.class));
                break;
            case R.id.aptitude_button:
                startActivity(new Intent(Home.this, Aptitude.class));
                break;
            case R.id.interview_button:
                startActivity(new Intent(Home.this, Ai_Interviewsplash.class));
                break;
            case R.id.results_button:
                startActivity(new Intent(Home.this, Results.class));
                break;
            // Views whose ids are not listed fall here and start nothing.
            default:
        }
    }
}
