/*
 * Pages through the slide adapter's tips in a full-screen ViewPager, with a row of dot indicators
 * and Back and Next buttons. onCreate lets fillSlides fill the adapter before attaching it, then
 * draws the dots for page 0 and registers viewListener. From then on, each page change redraws the
 * dots, records the page in myCurrentPage and sets the buttons' state. The buttons step relative
 * to myCurrentPage, so that field stays in step with the pager only through the listener.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Tipsslide extends AppCompatActivity {
    private ViewPager viewPager;
    private SlideAdapter myadapter;
    private LinearLayout mylinearlayout;
    private Button buttonback;
    private Button buttonnext;
    private TextView[] myDots;
    /**
     * Index of the page last reported by onPageSelected; it starts at 0, which matches the pager's
     * first page.
     */
    private int myCurrentPage;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsslide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        this.getWindow().getDecorView().setSystemUiVisibility(uioptions);
        viewPager =(ViewPager)findViewById(R.id.viewpager);
        myadapter=new SlideAdapter(this);
        // fillSlides must run before setAdapter, because the pager reads the adapter's count and
        // pages once the adapter is attached.
        fillSlides(myadapter);
        viewPager.setAdapter(myadapter);

        mylinearlayout=(LinearLayout)findViewById(R.id.linearLayout1);
        buttonnext=(Button)findViewById(R.id.button7);
        buttonback=(Button)findViewById(R.id.button6);

        // The first page's dots are drawn here by hand, because the listener is added only
        // afterwards and so gets no event for page 0.
        addDotsIndicator(0);
        viewPager.addOnPageChangeListener(viewListener);
        buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index to its page range, so Next on the last page stays
                // there.
                viewPager.setCurrentItem(myCurrentPage+1);
            }
        });

        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 this asks for page -1, which the pager clamps to 0.
                viewPager.setCurrentItem(myCurrentPage-1);
            }
        });

    }


    /**
     * The resume tips are the adapter's own. attireslide and bodyslide give it theirs here.
     */
    protected void fillSlides(SlideAdapter myadapter) {
    }

    /**
     * Rebuilds every dot on each page change, one per page of the adapter.
     */
    public void addDotsIndicator(int position){

        // The array is rebuilt at the adapter's count each time, and removeAllViews drops the old
        // dots so they do not pile up.
        myDots = new TextView [myadapter.getCount()];
        mylinearlayout.removeAllViews();

        for (int i = 0; i <myDots.length ; i++) {
            myDots[i] = new TextView(this);
            // &#8226; is the HTML entity for a bullet character.
            myDots[i].setText(Html.fromHtml("&#8226;"));
            myDots[i].setTextSize(35);
            myDots[i].setTextColor(getResources().getColor(R.color.black));
            mylinearlayout.addView(myDots[i]);
        }
        // The guard skips highlighting when the adapter has no pages; otherwise position must be
        // below the count.
        if (myDots.length > 0){
            // Only the current page's dot is recoloured: on page 2 of 8, the third dot turns light
            // gray and the other seven stay black.
            myDots[position].setTextColor(getResources().getColor(R.color.graylight));
        }



    }
    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addDotsIndicator(position);
            // Stored so that the Back and Next handlers step from the page now shown.
            myCurrentPage=position;
            // The first page hides and disables Back. The last page disables Next and
            // clears its label. Pages in between enable both buttons.
            if(position==0){
                buttonnext.setEnabled(true);
                buttonback.setEnabled(false);
                buttonback.setVisibility(View.INVISIBLE);
                buttonnext.setText("Next");
                buttonback.setText("");
            }else if(position==myDots.length-1){
                buttonnext.setEnabled(false);
                buttonback.setEnabled(true);
                buttonback.setVisibility(View.VISIBLE);
                buttonnext.setText("");
                buttonback.setText("Back");
            }else{
                buttonnext.setEnabled(true);
                buttonback.setEnabled(true);
                buttonback.setVisibility(View.VISIBLE);
                buttonnext.setText("Next");
                buttonback.setText("Back");
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags on every focus change so the system bars hide again after
        // they have been revealed.
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uioptions);

    }

}
