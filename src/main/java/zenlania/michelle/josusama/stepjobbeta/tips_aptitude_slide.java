/*
 * Shows the aptitude tips from tips_aptitude_adapter in a full-screen pager with a row of dot
 * indicators and Next/Back buttons. Whenever the pager selects a page, by swipe or by button,
 * viewListener redraws the dots for that position, stores it in myCurrentPage and sets which
 * buttons are usable. The buttons then move the pager one step from myCurrentPage. The dot row is
 * fixed at ten entries, matching the adapter's ten pages.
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

public class tips_aptitude_slide extends AppCompatActivity {
    private ViewPager viewPager;
    private LinearLayout mylinearlayout;
    private tips_aptitude_adapter myadapter;
    /**
     * Rebuilt on every addDotsIndicator call; its length of 10 also marks the last page in
     * onPageSelected.
     */
    private TextView[] myDots;
    private Button buttonnext,buttonback;
    /**
     * Last position reported by onPageSelected; it starts at 0, the pager's first page.
     */
    private int myCurrentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_aptitude_slide);

        // Hides the status bar through a window flag; the decor-view flags below also hide the
        // navigation bar in sticky immersive mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Requires the theme to provide a support action bar, since getSupportActionBar returns
        // null otherwise.
        getSupportActionBar().hide();//removes action bar

        //adding fullscreen
        int UI_OPTIONS = getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE
                | getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN;
        // The SYSTEM_UI_FLAG values are View constants reached through the decor view instance;
        // OR-ing them forms one bitmask.
        getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

        viewPager = (ViewPager)findViewById(R.id.viewpager);
        myadapter = new tips_aptitude_adapter(this);
        // The adapter is set before the listener is added, so every selection reports a page the
        // adapter can build.
        viewPager.setAdapter(myadapter);

        // Must be looked up before addDotsIndicator, which clears and refills this layout.
        mylinearlayout = (LinearLayout)findViewById(R.id.linearLayout1);
        buttonnext = (Button)findViewById(R.id.button7);
        buttonback = (Button)findViewById(R.id.button6);

        //calling add indicator method
        addDotsIndicator(0);

        //update dots and buttons when the page changes
        viewPager.addOnPageChangeListener(viewListener);

        //here's the implementation of next button
        buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward from the last selected page; for example, Next on page 8 selects
                // 9, and onPageSelected then disables Next.
                viewPager.setCurrentItem(myCurrentPage + 1);
            }
        });

        //here's the implementation of back button
        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page; onPageSelected disables and hides this button once page 0
                // is selected.
                viewPager.setCurrentItem(myCurrentPage - 1);
            }
        });

    }

    /**
     * Rebuilds the whole dot row for a position from 0 to 9. Every dot is drawn black except the
     * one at the given position, which is drawn in graylight.
     */
    public void addDotsIndicator(int position){
        myDots = new TextView[10];
        // Without this clear, each page change would append ten more dots, for example twenty
        // after the first swipe.
        mylinearlayout.removeAllViews();//clear the previously added dots
        for (int i=0; i < myDots.length; i++){
            myDots[i] = new TextView(this);
            myDots[i].setText(Html.fromHtml("&#8226;"));//bullet character
            myDots[i].setTextSize(35);
            myDots[i].setTextColor(getResources().getColor(R.color.black));
            mylinearlayout.addView(myDots[i]);
        }
        if (myDots.length > 0){
            // myDots always has ten entries here, so the highlighted index is simply the page
            // position.
            myDots[position].setTextColor(getResources().getColor(R.color.graylight));
        }
    }

    /**
     * Only onPageSelected does any work; the two scroll callbacks are required by the interface
     * and left empty.
     */
    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The dots are redrawn first so the highlight follows swipes as well as button
            // presses.
            addDotsIndicator(position);
            // Stored so the Next and Back handlers step from the page actually shown.
            myCurrentPage = position;
            // First page: Back is disabled, hidden and blanked, and Next is labelled.
            if (position == 0){
                buttonnext.setEnabled(true);
                buttonback.setEnabled(false);
                buttonback.setVisibility(View.INVISIBLE);

                buttonnext.setText("Next");
                buttonback.setText("");

            }else if (position == myDots.length - 1 ){
                // Last page is index 9, from myDots.length - 1. Next is disabled and its text
                // cleared, and Back is shown.
                buttonnext.setEnabled(false);
                buttonback.setEnabled(true);
                buttonback.setVisibility(View.VISIBLE);

                buttonnext.setText("");
                buttonback.setText("Back");
            }else {
                // Any middle page enables both buttons and restores both labels.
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
        // Reapplies the same fullscreen flags on every focus change, so the bars are hidden again
        // if the system showed them, for example after a dialog or when the user returns.
        super.onWindowFocusChanged(hasFocus);
        //adding fullscreen
        int UI_OPTIONS = getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE
                | getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);
    }
}
