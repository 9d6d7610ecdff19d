/*
 * Shows one score out of 20 as a full-screen two-slice pie, the score against the rest, with the
 * raw score written as the chart's description. The score comes from getScore and the Back target
 * from getBackScreen. Both are protected, so a subclass can reuse the screen for another test;
 * here they give the verbal store's value and Practice_exam.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

public class Verbal_Result extends AppCompatActivity {

    PieChart pieChart;
    /**
     * Created in onCreate before any getScore call; getScore reads through it each time it is
     * called.
     */
    private Sharedpreferrencesverbal spv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbal__result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        this.getWindow().getDecorView().setSystemUiVisibility(uioptions);

        spv = new Sharedpreferrencesverbal(this);


        pieChart = (PieChart) findViewById(R.id.piechart);
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5,10,5,5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleRadius(61f);


        ArrayList<PieEntry> yValues = new ArrayList<>();

       // The passing slice is the score and the failing slice is 20 minus it, so the two always
       // total 20: a score of 14 shows as 70% and 30%. Each getScore call reads the preferences
       // again.
       yValues.add(new PieEntry(getScore(), "Passing Rate"));
       yValues.add(new PieEntry(20 - getScore(), "Failing Rate"));


       Description description =new Description();

       // Gives text such as SCORE: 14/20, drawn at pixel position 900,1800 of the chart view, so
       // where it lands depends on the screen size.
       description.setText("SCORE: "+getScore()+"/20");
       description.setTextSize(15);
       description.setPosition(900,1800);
       pieChart.setDescription(description);

       pieChart.animateY(1500, Easing.EasingOption.EaseInOutCubic);

        //choose color
        int [] colors;
        colors = new int []{
                Color.rgb(9, 198, 223),
                Color.rgb(195, 69, 69)

        };

        // The colours are boxed into a List<Integer> for setColors; the first slice is cyan and
        // the second red.
        ArrayList<Integer> colorClassArray = new ArrayList<>();

        for(int color: colors){
            colorClassArray.add(color);
        }


       PieDataSet dataset = new PieDataSet(yValues,"");
       dataset.setSliceSpace(3);
       dataset.setSelectionShift(5);
       dataset.setValueFormatter(new PercentFormatter());
       dataset.setColors(colorClassArray);
       PieData data2 =new PieData(dataset);
       data2.setValueTextSize(15f);
        data2.setValueTextColor(Color.YELLOW);
        pieChart.setData(data2);


    }

    /**
     * The score out of 20 that the pie shows: the verbal one here, the numerical one in
     * Aptitude_numresult.
     */
    protected int getScore() {
        return spv.getCorrectVerbal();
    }

    /**
     * The screen that Back opens.
     */
    protected Class<?> getBackScreen() {
        return Practice_exam.class;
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
    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen, then getBackScreen() is started
        // explicitly.
        super.onBackPressed();
        // Verbal_Result.this is the current instance even in a subclass, and getBackScreen picks
        // the target screen.
        Intent i = new Intent(Verbal_Result.this, getBackScreen());
        startActivity(i);
    }
}
