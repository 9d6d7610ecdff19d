/*
 * Checks that the five score stores keep separate values: each saves a different number, then a
 * new instance of each must read back exactly its own, so a store that wrote over another's value
 * fails.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreStoresTest {

    @Test
    public void eachStoreKeepsItsOwnScore() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so nothing is saved yet and this first
        // read must give 0.
        assertEquals(0, new Sharedpreferrencesnumerical(context).getCorrectScore());
        new Sharedpreferrencesnumerical(context).saveCorrectNumerical(1);
        new Sharedpreferrencesreasoning(context).saveCorrectReasoning(2);
        new Sharedpreferrencesverbal(context).saveCorrectVerbal(3);
        new sharedprefferencescorrect(context).saveCorrectScore(4);
        new sharedprefferenceswrong(context).saveWrongScore(5);
        // New instances do the reading, so the values must come from storage and not from fields
        // of the objects that wrote them.
        assertEquals(1, new Sharedpreferrencesnumerical(context).getCorrectScore());
        assertEquals(2, new Sharedpreferrencesreasoning(context).getCorrectReasoning());
        assertEquals(3, new Sharedpreferrencesverbal(context).getCorrectVerbal());
        assertEquals(4, new sharedprefferencescorrect(context).getCorrectScore());
        assertEquals(5, new sharedprefferenceswrong(context).getWrongScore());
    }
}
