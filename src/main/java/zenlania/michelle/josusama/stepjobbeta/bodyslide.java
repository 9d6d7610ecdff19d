/*
 * Supplies the five body-language slides. It extends attireslide but replaces all of fillSlides,
 * so only the paging from Tipsslide is shared and none of the attire content is.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.graphics.Color;

/**
 * Pages through the body language tips as attireslide pages through the attire tips.
 */
public class bodyslide extends attireslide {

    /**
     * Does not call super, so attireslide's arrays never reach the adapter. All four arrays are
     * set here instead.
     */
    @Override
    protected void fillSlides(SlideAdapter myadapter) {
        // Two images alternate over five entries, one per tip.
        myadapter.lst_images = new int[]{
                R.drawable.interview_tip,
                R.drawable.ic_job_interview_1,
                R.drawable.interview_tip,
                R.drawable.ic_job_interview_1,
                R.drawable.interview_tip,
        };
        // Five titles, in the same order as the images.
        myadapter.lst_title = new String[]{
                "Start with a firm handshake",
                "Keep eye contact",
                "Sit up straight",
                "Keep your hands calm",
                "Smile and nod",
        };
        // Five descriptions, lined up with the titles by position.
        myadapter.lst_description = new String[]{
                "Stand up, look the interviewer in the eye and give one or two firm shakes. A limp or crushing grip leaves the wrong first impression.",
                "Look at the person who is speaking and at each interviewer in turn when you answer. Looking away too often reads as doubt or dishonesty.",
                "Sit back in the chair with your shoulders open and lean slightly forward to show interest. Slouching looks bored, perching on the edge looks nervous.",
                "Rest your hands on the table or in your lap and use them for a few open gestures. Do not fidget, tap, cross your arms or touch your face.",
                "A natural smile and a nod now and then show that you are listening and that you would be pleasant to work with.",
        };
        // The same two alternating greys as the attire slides, so both screens look alike.
        myadapter.lst_backgroundcolor = new int[]{
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
        };
    }
}
