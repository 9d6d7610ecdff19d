/*
 * Opens one of the two interview screens from the entry screen. The layout wires its buttons to
 * onClick, and the clicked view's id decides which interview starts.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Entry screen of the AI interview. Its buttons call onClick from the layout and open the voice or
 * the chat interview.
 */
public class Ai_Interviewsplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_interviewsplash);
        getSupportActionBar().hide();
    }

    /**
     * Only voice_button is tested by id. Every other view wired to this method, such as
     * chat_button, falls to the else branch and opens the chat interview.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.voice_button) {
            startActivity(new Intent(Ai_Interviewsplash.this, AI_interview.class));
        } else {
            startActivity(new Intent(Ai_Interviewsplash.this, AI_interview_conversational.class));
        }
    }
}
