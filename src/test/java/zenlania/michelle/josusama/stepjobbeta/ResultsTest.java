/*
 * Saves four scores directly, then checks the share of pass colour in each of the four pies on the
 * results screen and that Back goes home.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTest {
    /**
     * The pass and fail slice colours that Screens.share compares.
     */
    private static final int PASS = Color.rgb(9, 198, 223);
    private static final int FAIL = Color.rgb(195, 69, 69);

    @Test
    public void thePiesShowTheSavedScores() {
        Context context = RuntimeEnvironment.getApplication();
        new sharedprefferencescorrect(context).saveCorrectScore(22);
        new sharedprefferenceswrong(context).saveWrongScore(40);
        new Sharedpreferrencesnumerical(context).saveCorrectNumerical(5);
        new Sharedpreferrencesverbal(context).saveCorrectVerbal(10);

        Activity results = Robolectric.buildActivity(Results.class).setup().get();
        // The interview pie is correct over correct plus wrong: 22 / (22 + 40) = 0.355.
        assertEquals(22 / 62.0, Screens.share(results.findViewById(R.id.piechart), PASS, FAIL), 0.02);
        // The numerical pie measures 5 against 15, not 20, with a looser tolerance of 0.03.
        assertEquals(5 / 15.0, Screens.share(results.findViewById(R.id.piecharts), PASS, FAIL), 0.03);
        // The third pie must show no pass colour at all.
        assertEquals(0, Screens.share(results.findViewById(R.id.piechartss), PASS, FAIL), 0.001);
        // The verbal pie is 10 out of 20, which is 0.5.
        assertEquals(10 / 20.0, Screens.share(results.findViewById(R.id.piechartsss), PASS, FAIL), 0.03);

        results.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}
