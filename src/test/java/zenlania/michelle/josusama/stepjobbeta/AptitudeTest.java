/*
 * Checks the numerical test from the aptitude menu through to its result pie and its Back paths.
 * It also checks that calculateScore counts each submission from zero.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AptitudeTest {

    @Test
    public void submittedAnswersShowTheirCountOutOf20() throws Exception {
        // Clicks four choices (Q1, Q2, Q20 and the first option of Q4's group) and expects a saved
        // score of 3.
        Activity aptitude = Robolectric.buildActivity(Aptitude.class).setup().get();
        aptitude.findViewById(R.id.numerical_button).performClick();
        Activity test = Screens.next(aptitude);
        test.findViewById(R.id.Q1).performClick();
        test.findViewById(R.id.Q2).performClick();
        test.findViewById(R.id.Q20).performClick();
        RadioGroup fourth = (RadioGroup) test.findViewById(R.id.Q4).getParent();
        fourth.getChildAt(0).performClick();

        test.findViewById(R.id.button_submit_question).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Later must close the confirmation and start nothing. Submitting again and choosing Yes
        // opens the result.
        confirm.findViewById(R.id.Later).performClick();
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(test).getNextStartedActivity());
        test.findViewById(R.id.button_submit_question).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();

        Activity result = Screens.next(test);
        assertEquals(3, new Sharedpreferrencesnumerical(result).getCorrectScore());
        // The pie's pass colour must cover 3 out of 20, which is 0.15, within 0.02.
        assertEquals(3 / 20.0, Screens.share(result.findViewById(R.id.piechart),
                Color.rgb(9, 198, 223), Color.rgb(195, 69, 69)), 0.02);
        result.onBackPressed();
        assertEquals(Aptitude.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // Back on the test itself asks for confirmation, and Yes returns to the aptitude menu.
        test.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();
        assertEquals(Aptitude.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everySubmissionCountsEachRightAnswerFromZero() {
        // Built without setup, so onCreate never runs and calculateScore is called directly on
        // twenty flags.
        numerical_test test = Robolectric.buildActivity(numerical_test.class).get();
        // Scoring twenty right answers twice must give 20 both times, so nothing carries over from
        // an earlier call.
        for (int round = 0; round < 2; round++) {
            assertEquals(20, test.calculateScore(true, true, true, true, true, true, true, true, true, true,
                    true, true, true, true, true, true, true, true, true, true));
        }
        assertEquals(0, test.calculateScore(false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false));
    }
}
