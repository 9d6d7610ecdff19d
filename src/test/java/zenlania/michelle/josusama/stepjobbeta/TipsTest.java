/*
 * For each of the five cards on the tips screen, the test clicks the card and takes the slide
 * screen it opens. It checks the pager's page count, then presses Next up to the last page,
 * checking the page index, the dot row and Back at each step, and ends with one press of Back.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    @Test
    public void eachCardOpensSlidesThatStepWithNextAndBack() throws Exception {
        Activity tips = Robolectric.buildActivity(TipsandGuidelines.class).setup().get();
        int[] cards = {R.id.resume_card, R.id.properattire_card, R.id.body_card, R.id.aptitude_card, R.id.interview_card};
        // pages[i] is the number of slides that cards[i] must open.
        int[] pages = {8, 5, 5, 10, 10};
        for (int i = 0; i < cards.length; i++) {
            tips.findViewById(cards[i]).performClick();
            // Every pass clicks on the same tips activity, and next takes the intent that this
            // click recorded, so each click must start exactly one screen.
            Activity slides = Screens.next(tips);
            ViewPager pager = slides.findViewById(R.id.viewpager);
            LinearLayout dots = slides.findViewById(R.id.linearLayout1);
            Button back = slides.findViewById(R.id.button6);
            Button next = slides.findViewById(R.id.button7);
            assertEquals(pages[i], pager.getAdapter().getCount());
            // On page 0 Back is INVISIBLE, which hides it but keeps its space in the layout.
            assertEquals(View.INVISIBLE, back.getVisibility());
            // page starts at 1 because each Next moves one page. After the loop the pager stands
            // on pages[i] - 1, which is 7 for eight slides.
            for (int page = 1; page < pages[i]; page++) {
                next.performClick();
                assertEquals(page, pager.getCurrentItem());
                assertEquals(pages[i], dots.getChildCount());
                // Only the dot of the current page is checked, and it must be graylight.
                assertEquals(slides.getResources().getColor(R.color.graylight),
                        ((TextView) dots.getChildAt(page)).getCurrentTextColor());
                assertEquals(View.VISIBLE, back.getVisibility());
            }
            // On the last page Next has empty text and is disabled, so it cannot move past the
            // end.
            assertEquals("", next.getText().toString());
            assertEquals(false, next.isEnabled());
            back.performClick();
            // One Back from the last page lands on pages[i] - 2, for example 6 of pages 0 to 7,
            // and Next gets its label back.
            assertEquals(pages[i] - 2, pager.getCurrentItem());
            assertEquals("Next", next.getText().toString());
        }
    }
}
