/*
 * Shows the aptitude menu. Its button, wired to onClick in the layout, starts the numerical test.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The aptitude menu. Its button calls onClick from the layout and opens the numerical test.
 */
public class Aptitude extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aptitude);
        getSupportActionBar().hide();
    }

    /**
     * The view is never checked, so any view that calls this method opens the numerical test.
     */
    public void onClick(View view) {
        startActivity(new Intent(Aptitude.this, numerical_test.class));
    }
}
