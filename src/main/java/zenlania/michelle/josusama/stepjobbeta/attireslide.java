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
 * Pages through the proper attire tips with Back and Next buttons and a row of dots marking the
 * current page, as tips_aptitude_slide does. The slides are drawn by a SlideAdapter given this
 * screen's own arrays in fillSlides; bodyslide pages the same way through its own.
 */
public class attireslide extends AppCompatActivity {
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
        fillSlides(myadapter);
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
     * Gives the adapter this screen's images, titles, descriptions and background colours.
     */
    protected void fillSlides(SlideAdapter myadapter) {
        myadapter.lst_images = new int[]{
                R.drawable.job_interview_2,
                R.drawable.job_interview_3,
                R.drawable.job_interview_2,
                R.drawable.job_interview_3,
                R.drawable.job_interview_2,
        };
        myadapter.lst_title = new String[]{
                "Dress one step above the job",
                "Keep it clean and pressed",
                "Choose quiet colours",
                "Mind the details",
                "Be comfortable",
        };
        myadapter.lst_description = new String[]{
                "Find out what people at the company wear and dress a little more formally than that. A suit or a blazer with dark trousers or a skirt is safe for most office jobs.",
                "Wash and iron your clothes the day before. Wrinkles, stains and loose threads are noticed before anything you say.",
                "Navy, grey, black and white look professional and keep the attention on you. Save loud prints and bright colours for another day.",
                "Polish your shoes, keep your nails and hair neat, and wear little jewellery and a light scent, or none at all.",
                "Wear clothes and shoes that fit and that you have worn before, so that you can sit, walk and shake hands at ease.",
        };
        myadapter.lst_backgroundcolor = new int[]{
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
        };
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
