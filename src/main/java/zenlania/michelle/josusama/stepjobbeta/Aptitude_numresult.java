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

/**
 * Shows the saved numerical score as a pass/fail pie out of a total of 20, as Verbal_Result shows
 * the verbal one.
 */
public class Aptitude_numresult extends AppCompatActivity {

    PieChart pieChart;
    private Sharedpreferrencesnumerical spn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbal__result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        int uioptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        this.getWindow().getDecorView().setSystemUiVisibility(uioptions);

        spn = new Sharedpreferrencesnumerical(this);

        pieChart = (PieChart) findViewById(R.id.piechart);
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleRadius(61f);

        // The two slices add up to 20, the number of questions in the numerical test.
        ArrayList<PieEntry> yValues = new ArrayList<>();
        yValues.add(new PieEntry(spn.getCorrectScore(), "Passing Rate"));
        yValues.add(new PieEntry(20 - spn.getCorrectScore(), "Failing Rate"));

        Description description = new Description();
        description.setText("SCORE: " + spn.getCorrectScore() + "/20");
        description.setTextSize(15);
        description.setPosition(900, 1800);
        pieChart.setDescription(description);

        pieChart.animateY(1500, Easing.EasingOption.EaseInOutCubic);

        ArrayList<Integer> colorClassArray = new ArrayList<>();
        colorClassArray.add(Color.rgb(9, 198, 223));
        colorClassArray.add(Color.rgb(195, 69, 69));

        PieDataSet dataset = new PieDataSet(yValues, "");
        dataset.setSliceSpace(3);
        dataset.setSelectionShift(5);
        dataset.setValueFormatter(new PercentFormatter());
        dataset.setColors(colorClassArray);
        PieData data2 = new PieData(dataset);
        data2.setValueTextSize(15f);
        data2.setValueTextColor(Color.YELLOW);
        pieChart.setData(data2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(Aptitude_numresult.this, Aptitude.class));
    }
}
