/*
 * Shows a full-screen menu of five tip cards and opens the matching slide screen when one is
 * tapped. The activity itself is the click listener for every card, so onClick tells the cards
 * apart by view id. The system UI is hidden in onCreate and hidden again on each focus change.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.WindowManager;

public class TipsandGuidelines extends AppCompatActivity implements View.OnClickListener{
    private CardView resume_card;
    private CardView attire_card;
    private CardView body_card;
    private CardView aptitude_card;
    private CardView interview_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsand_guidelines);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        this.getWindow().getDecorView().setSystemUiVisibility(uioptions);

        // Each id must exist in activity_tipsand_guidelines; note that the attire card's id is
        // properattire_card.
        resume_card = (CardView)findViewById(R.id.resume_card);
        attire_card = (CardView)findViewById(R.id.properattire_card);
        body_card  =(CardView)findViewById(R.id.body_card);
        aptitude_card = (CardView)findViewById(R.id.aptitude_card);
        interview_card = (CardView)findViewById(R.id.interview_card);

        // One shared listener keeps all the routing in onClick.
        resume_card.setOnClickListener(this);
        attire_card.setOnClickListener(this);
        body_card.setOnClickListener(this);
        aptitude_card.setOnClickListener(this);
        interview_card.setOnClickListener(this);


    }



    @Override
    public void onClick(View view) {
        // Each matching case starts its screen on top of this one, so Back returns to this menu;
        // any other view falls through to the empty default and nothing opens.
        switch (view.getId()) {
            case R.id.resume_card:
                startActivity(new Intent(TipsandGuidelines.this,Tipsslide.class));
                break;
                case R.id.properattire_card:
                startActivity(new Intent(TipsandGuidelines.this, attireslide.class));
                break;
            case R.id.body_card:
                startActivity(new Intent(TipsandGuidelines.this,bodyslide.class));
                break;
            case R.id.aptitude_card:
                startActivity(new Intent(TipsandGuidelines.this,tips_aptitude_slide.class));
                break;
            case R.id.interview_card:
                startActivity(new Intent(TipsandGuidelines.this,tips_interview_slide.class));
                break;
            default:
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplies the immersive flags on every focus change so the system bars hide again after
        // they have been revealed.
        super.onWindowFocusChanged(hasFocus);
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uioptions);
    }

}
