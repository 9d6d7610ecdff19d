/*
 * Shows quiz results as four pie charts in a full-screen activity: one overall
 * passing-against-failing chart and one chart each for the numerical, reasoning and verbal scores.
 * onCreate reads every value once from the score stores, styles the four charts the same way, then
 * builds a data set for each chart and hands it over. Nothing is read again later, so a score
 * saved while the screen is open only appears on a new launch. All four data sets share one
 * two-colour list, so each chart's first slice is cyan and its second red.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

public class Results extends AppCompatActivity {

    PieChart pieChart;
    /**
     * Kept as fields because the overall chart reads their correct and wrong values later in
     * onCreate, unlike the three category stores, which are read at once into ints.
     */
    private sharedprefferencescorrect spc;
    private sharedprefferenceswrong spw;
    PieChart pieChartn;
    PieChart pieChartr;
    PieChart pieChartv;
    /**
     * Raw category scores as read in onCreate; each becomes the first slice of its own category
     * chart.
     */
    private int spn;
    private int spr;
    private int spv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        // The fullscreen window flag, the hidden action bar and the immersive system UI flags
        // together give the screen the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        this.getWindow().getDecorView().setSystemUiVisibility(uioptions);




        // The category scores come from their own stores. A score that was never saved reads as 0.

        spc = new sharedprefferencescorrect(this);
        spw = new sharedprefferenceswrong(this);
        spn  = new Sharedpreferrencesnumerical(this).getCorrectScore();
        spr = new Sharedpreferrencesreasoning(this).getCorrectReasoning();
        spv = new Sharedpreferrencesverbal(this).getCorrectVerbal();



        // The four charts must exist in activity_results under these ids; findViewById returns
        // null for a missing id and the next setter then throws NullPointerException.
        pieChart = (PieChart) findViewById(R.id.piechart);
        pieChartn = (PieChart) findViewById(R.id.piecharts);
        pieChartr = (PieChart) findViewById(R.id.piechartss);
        pieChartv = (PieChart) findViewById(R.id.piechartsss);
        // With percent values on, each slice shows its share of its chart's total rather than the
        // raw number, and PercentFormatter below adds the percent sign.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5,10,5,5);
        pieChartn.setUsePercentValues(true);
        pieChartn.getDescription().setEnabled(false);
        pieChartn.setExtraOffsets(5,10,5,5);
        pieChartr.setUsePercentValues(true);
        pieChartr.getDescription().setEnabled(false);
        pieChartr.setExtraOffsets(5,10,5,5);
        pieChartv.setUsePercentValues(true);
        pieChartv.getDescription().setEnabled(false);
        pieChartv.setExtraOffsets(5,10,5,5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChartn.setDragDecelerationFrictionCoef(0.95f);
        pieChartr.setDragDecelerationFrictionCoef(0.95f);
        pieChartv.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleRadius(61f);
        pieChartn.setDrawHoleEnabled(true);
        pieChartn.setHoleColor(Color.WHITE);
        pieChartn.setTransparentCircleRadius(61f);
        pieChartr.setDrawHoleEnabled(true);
        pieChartr.setHoleColor(Color.WHITE);
        pieChartr.setTransparentCircleRadius(61f);
        pieChartv.setDrawHoleEnabled(true);
        pieChartv.setHoleColor(Color.WHITE);
        pieChartv.setTransparentCircleRadius(61f);

        ArrayList<PieEntry> yValues = new ArrayList<>();

       // The overall chart has exactly two slices, so their shares add up to 100%: values 7 and 3
       // show as 70% and 30%.
       yValues.add(new PieEntry(spc.getCorrectScore(), "Passing Rate"));
       yValues.add(new PieEntry(spw.getWrongScore(), "Failing Rate"));

        // Each chart gets the same 1500 ms eased entry animation.
        pieChart.animateY(1500, Easing.EasingOption.EaseInOutCubic);

        //choose color
        int [] colors;
        colors = new int []{
                Color.rgb(9, 198, 223),
                Color.rgb(195, 69, 69)

        };

        // The colours are boxed into a List<Integer> for setColors, and this single list is shared
        // by all four data sets.
        ArrayList<Integer> colorClassArray = new ArrayList<>();

        for(int color: colors){
            colorClassArray.add(color);
        }

       // The label is empty because the legend is switched off below.
       PieDataSet dataset = new PieDataSet(yValues,"");
       dataset.setSliceSpace(3);
       dataset.setSelectionShift(5);
       dataset.setValueFormatter(new PercentFormatter());
       dataset.setColors(colorClassArray);
       PieData data2 =new PieData(dataset);
       data2.setValueTextSize(15f);
        data2.setValueTextColor(Color.YELLOW);
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(data2);

        //per-category score pie charts
        ArrayList<PieEntry> yValuesn = new ArrayList<>();
        // The second slice is a fixed 10, so the chart shows spn against 10 rather than against a
        // total: spn 5 gives 5 of 15, shown as about 33% and 67%; spn 10 gives 50% each; spn 0
        // gives 0% and 100%.
        yValuesn.add(new PieEntry(spn));
        yValuesn.add(new PieEntry(10));

        pieChartn.animateY(1500, Easing.EasingOption.EaseInOutCubic);

        PieDataSet datasetn= new PieDataSet(yValuesn,"");
        datasetn.setSliceSpace(1);
        datasetn.setSelectionShift(5);
        datasetn.setValueFormatter(new PercentFormatter());
        datasetn.setColors(colorClassArray);
        PieData datan = new PieData(datasetn);
        datan.setValueTextSize(15f);
        datan.setValueTextColor(Color.YELLOW);
        pieChartn.getLegend().setEnabled(false);
        // A hole radius of 30 percent gives the category charts a thicker ring than the overall
        // chart, which keeps the library's default hole.
        pieChartn.setHoleRadius(30f);
        pieChartn.setData(datan);


        ArrayList<PieEntry> yValuesr = new ArrayList<>();
        // Built the same way as the numerical chart, with spr set against the fixed 10.
        yValuesr.add(new PieEntry(spr));
        yValuesr.add(new PieEntry(10));

        pieChartr.animateY(1500, Easing.EasingOption.EaseInOutCubic);

        PieDataSet datasetr= new PieDataSet(yValuesr,"");
        datasetr.setSliceSpace(1);
        datasetr.setSelectionShift(5);
        datasetr.setValueFormatter(new PercentFormatter());
        datasetr.setColors(colorClassArray);
        PieData datar = new PieData(datasetr);
        datar.setValueTextSize(15f);
        datar.setValueTextColor(Color.YELLOW);
        pieChartr.setHoleRadius(30f);
        pieChartr.getLegend().setEnabled(false);
        pieChartr.setData(datar);


        ArrayList<PieEntry> yValuesv = new ArrayList<>();
        // Built the same way as the numerical chart, with spv set against the fixed 10.
        yValuesv.add(new PieEntry(spv));
        yValuesv.add(new PieEntry(10));

        pieChartv.animateY(1500, Easing.EasingOption.EaseInOutCubic);

        PieDataSet datasetv= new PieDataSet(yValuesv,"");
        datasetv.setSliceSpace(1);
        datasetv.setSelectionShift(5);
        datasetv.setValueFormatter(new PercentFormatter());
        datasetv.setColors(colorClassArray);
        PieData datav = new PieData(datasetv);
        datav.setValueTextSize(15f);
        datav.setValueTextColor(Color.YELLOW);
        pieChartv.getLegend().setEnabled(false);
        pieChartv.setHoleRadius(30f);
        pieChartv.setData(datav);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The same immersive flags are reapplied on every focus change, so the system bars hide
        // again after they have been revealed.
        super.onWindowFocusChanged(hasFocus);
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uioptions);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity first, then Home is started as a new screen,
        // so Results does not stay on the back stack.
        super.onBackPressed();
        Intent i = new Intent(Results.this, Home.class);
        startActivity(i);
    }
}
