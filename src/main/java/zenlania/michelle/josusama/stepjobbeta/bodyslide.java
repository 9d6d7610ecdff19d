package zenlania.michelle.josusama.stepjobbeta;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pages through the body language tips with Back and Next buttons and a row of dots marking the
 * current page, as tips_aptitude_slide does. The slides are drawn by a SlideAdapter given this
 * screen's own arrays.
 */
public class bodyslide extends AppCompatActivity {
    private ViewPager viewPager;
    private LinearLayout mylinearlayout;
    private SlideAdapter myadapter;
    private TextView[] myDots;
    private Button buttonnext, buttonback;
    private int myCurrentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsslide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uioptions);

        myadapter = new SlideAdapter(this);
        myadapter.lst_images = new int[]{
                R.drawable.interview_tip,
                R.drawable.ic_job_interview_1,
                R.drawable.interview_tip,
                R.drawable.ic_job_interview_1,
                R.drawable.interview_tip,
        };
        myadapter.lst_title = new String[]{
                "Start with a firm handshake",
                "Keep eye contact",
                "Sit up straight",
                "Keep your hands calm",
                "Smile and nod",
        };
        myadapter.lst_description = new String[]{
                "Stand up, look the interviewer in the eye and give one or two firm shakes. A limp or crushing grip leaves the wrong first impression.",
                "Look at the person who is speaking and at each interviewer in turn when you answer. Looking away too often reads as doubt or dishonesty.",
                "Sit back in the chair with your shoulders open and lean slightly forward to show interest. Slouching looks bored, perching on the edge looks nervous.",
                "Rest your hands on the table or in your lap and use them for a few open gestures. Do not fidget, tap, cross your arms or touch your face.",
                "A natural smile and a nod now and then show that you are listening and that you would be pleasant to work with.",
        };
        myadapter.lst_backgroundcolor = new int[]{
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
        };
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(myadapter);

        mylinearlayout = (LinearLayout) findViewById(R.id.linearLayout1);
        buttonnext = (Button) findViewById(R.id.button7);
        buttonback = (Button) findViewById(R.id.button6);

        addDotsIndicator(0);
        viewPager.addOnPageChangeListener(viewListener);
        buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(myCurrentPage + 1);
            }
        });
        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(myCurrentPage - 1);
            }
        });
    }

    /**
     * One dot per page, the one at position highlighted.
     */
    public void addDotsIndicator(int position) {
        myDots = new TextView[myadapter.getCount()];
        mylinearlayout.removeAllViews();
        for (int i = 0; i < myDots.length; i++) {
            myDots[i] = new TextView(this);
            myDots[i].setText(Html.fromHtml("&#8226;"));
            myDots[i].setTextSize(35);
            myDots[i].setTextColor(getResources().getColor(R.color.black));
            mylinearlayout.addView(myDots[i]);
        }
        myDots[position].setTextColor(getResources().getColor(R.color.graylight));
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            addDotsIndicator(position);
            myCurrentPage = position;
            // Back hides on the first page, Next blanks on the last.
            buttonnext.setEnabled(position < myDots.length - 1);
            buttonback.setEnabled(position > 0);
            buttonback.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
            buttonnext.setText(position < myDots.length - 1 ? "Next" : "");
            buttonback.setText(position > 0 ? "Back" : "");
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
