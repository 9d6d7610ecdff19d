/*
 * Checks that every button on the home menu opens its screen.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeAndEachEntry() throws Exception {
        Activity home = Screens.launch();
        int[] buttons = {R.id.tips_button, R.id.practice_button, R.id.aptitude_button, R.id.interview_button, R.id.results_button};
        Class<?>[] screens = {TipsandGuidelines.class, Practice_exam.class, Aptitude.class, Ai_Interviewsplash.class, Results.class};
        // buttons and screens are paired by index, so their order must match.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
