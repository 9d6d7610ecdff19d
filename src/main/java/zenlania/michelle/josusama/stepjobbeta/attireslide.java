/*
 * Supplies the five proper-attire slides. The screen, the paging and the adapter all come from
 * Tipsslide, and fillSlides only puts this screen's content into the adapter's four public arrays.
 * Each array holds five entries, written in one tip order, so a slide added or removed must change
 * all four arrays together.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.graphics.Color;

/**
 * Pages through the proper attire tips as Tipsslide pages through the resume tips, with this
 * screen's own arrays given to its SlideAdapter in fillSlides; bodyslide pages the same way through
 * its own.
 */
public class attireslide extends Tipsslide {

    /**
     * Gives the adapter this screen's images, titles, descriptions and background colours.
     */
    @Override
    protected void fillSlides(SlideAdapter myadapter) {
        // Two images alternate across the five slides.
        myadapter.lst_images = new int[]{
                R.drawable.job_interview_2,
                R.drawable.job_interview_3,
                R.drawable.job_interview_2,
                R.drawable.job_interview_3,
                R.drawable.job_interview_2,
        };
        // One title per slide, in the same order as the images.
        myadapter.lst_title = new String[]{
                "Dress one step above the job",
                "Keep it clean and pressed",
                "Choose quiet colours",
                "Mind the details",
                "Be comfortable",
        };
        // One description per slide, matching the titles above in order.
        myadapter.lst_description = new String[]{
                "Find out what people at the company wear and dress a little more formally than that. A suit or a blazer with dark trousers or a skirt is safe for most office jobs.",
                "Wash and iron your clothes the day before. Wrinkles, stains and loose threads are noticed before anything you say.",
                "Navy, grey, black and white look professional and keep the attention on you. Save loud prints and bright colours for another day.",
                "Polish your shoes, keep your nails and hair neat, and wear little jewellery and a light scent, or none at all.",
                "Wear clothes and shoes that fit and that you have worn before, so that you can sit, walk and shake hands at ease.",
        };
        // Alternates a darker grey, rgb(48, 48, 48), with a lighter one, rgb(80, 80, 80), so
        // neighbouring slides differ.
        myadapter.lst_backgroundcolor = new int[]{
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
                Color.rgb(80, 80, 80),
                Color.rgb(48, 48, 48),
        };
    }
}
