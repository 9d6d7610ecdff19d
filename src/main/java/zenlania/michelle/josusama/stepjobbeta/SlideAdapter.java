/*
 * Supplies a ViewPager with pages of resume tips built from four parallel arrays. For each
 * position it inflates the slide layout, fills in that index's background colour, image, title and
 * description, and adds the page to the container. The arrays are public and not final, so a
 * screen can swap in its own content before the adapter is attached to a pager. Each page's view
 * is also the key object the pager tracks, which is why isViewFromObject compares the two by
 * reference.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlideAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;

    /**
     * All eight pages use the same drawable; entries line up by index with lst_title.
     */
    public int [] lst_images ={
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1,
            R.drawable.ic_resume_1
    };

    /**
     * The \n in the third title forces a line break in the title TextView.
     */
    public String [] lst_title ={
            "Preparing resume",
            "Be concise",
            "Treat your resume as an \n advertisement for you",
            "Omit needless items",
            "Quantify your experience wherever possible",
            "Begin sentences with action verbs",
            "Proofread, proofread, proofread",
            "Laser print it on plain, white paper",
    };

    /**
     * The first description starts with blank lines and builds its bullet list by string
     * concatenation; the later entries are single paragraphs.
     */
    public String [] lst_description ={
            "\n " +
            "\n " +
            "- Format should be visually attractive and professional at the same time. " +
            "\n " +
            "\n- Be clear crisp and honest while preparing a resume. \n " +
            "\n- Don't lie." +
            " \n \n- Use Professional photo preferably with black and a blazer. " +
            "\n " +
            "\n- Remove repetitive words/things from your resume." +
            "- try to limit to 1-2 pages." +
            " \n \n",

            "Resumes reflecting ten years or less experience should fit on one page. More extensive experience can justify the use of a second page. Avoid lengthy descriptions of whole projects of which you were only a part. Consolidate action verbs where one task or responsibility encompasses other tasks and duties. Minimize usage of articles (the, an, a) and never use I or other pronouns to identify yourself.",

            "Don't sell yourself short; your experiences are worthy for review by hiring managers. Be sure to thoroughly to sell yourself by highlighting all of your strengths. If you have a valuable asset which doesn't seem to fit into any existing components of your resume, list it anyway as its own resume segment. Recent college graduates should include internships, part-time jobs in another area or field, volunteer work, involvement in school organizations, class work, involvement in management activities.",

            "social security number, marital status, health, citizenship, age, scholarships, irrelevant awards, irrelevant associations and memberships, irrelevant publications, irrelevant recreational activities, a second mailing address (\"permanent address\" is confusing and should never be used), references, \"references available upon request\", travel history, previous pay rates, previous supervisors' names, and components of your name which you really never use (i.e. middle names).",

            "Cite numerical figures, such as budget size, dollars saved, specific efficiencies implemented, hours of work reduced, number of days faster delivery to customer, etc., to demonstrate progress or accomplishments directly due to your work.",

            "Portray yourself as someone who is active, uses their brain, and gets things done. Stick with the past tense, even for descriptions of currently held positions, to avoid confusion.",

            "Be sure to catch all spelling errors, grammatical weaknesses, unusual punctuation, and inconsistent capitalizations. Proofread it numerous times, over at least two days, to allow a fresh eye to catch any hidden mistakes. Then, have a trusted friend review your resume. Be sure to pick someone who is attentive to detail, can effectively critique your writing, and will give an honest and objective opinion. Seriously consider their advice. Get a third and fourth opinion if you can.",

            " Don't waste your money on special bond paper, matching envelopes, or colored paper. Your resume will be photocopied, emailed, and scanned numerous times, defeating your use of special or non-white paper.",
    };

    /**
     * Two grays alternate by index, dark on even pages and lighter on odd pages, so neighbouring
     * pages differ.
     */
    public int [] lst_backgroundcolor={
            Color.rgb(48, 48, 48),
            Color.rgb(80, 80, 80),
            Color.rgb(48, 48, 48),
            Color.rgb(80, 80, 80),
            Color.rgb(48, 48, 48),
            Color.rgb(80, 80, 80),
            Color.rgb(48, 48, 48),
            Color.rgb(80, 80, 80)
    };

    public SlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returns 8 for the arrays as declared; if lst_backgroundcolor, lst_images or
        // lst_description is shorter, instantiateItem throws ArrayIndexOutOfBoundsException for
        // the missing positions.
        return lst_title.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast throws ClassCastException unless the object is a LinearLayout, so the root of
        // R.layout.slide must be a LinearLayout; the comparison itself is by reference.
        return view == (LinearLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again on each call, and the field only holds the latest one.
        inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so inflate returns the slide's own root rather than the container;
        // that root is then added by hand and returned as the page key.
        View  view = inflater.inflate(R.layout.slide,container,false);
        LinearLayout mylinearlayout =(LinearLayout)view.findViewById(R.id.slidelinearlayout);
        ImageView myimg=(ImageView) view.findViewById(R.id.slideimg);
        TextView mytitle=(TextView)view.findViewById(R.id.txttitle);
        TextView mydesc=(TextView)view.findViewById(R.id.txtdescription);
        mylinearlayout.setBackgroundColor(lst_backgroundcolor[position]);
        myimg.setBackgroundResource(lst_images[position]);
        mytitle.setText(lst_title[position]);
        mydesc.setText(lst_description[position]);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned for this page; the same
        // LinearLayout cast applies.
        container.removeView((LinearLayout)object);

    }
}
