/*
 * Drives activities and reads back what they show, for the Robolectric tests. launch and next both
 * hand an Intent to the private start, which builds that activity through its whole start-up, so a
 * test follows the app's own startActivity calls from screen to screen. waitFor keeps the main
 * looper running until a condition holds. texts, draw and share read the text and pixels of the
 * views that result.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the tests share: waiting as the user does, and reading the screen. */
final class Screens {

    private Screens() {
    }

    /** Starts the launcher activity that the manifest names, as Android does, and returns it shown. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity from the manifest, so the
        // test opens whichever screen the app would open first.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the screen that from started last, as Android would, and returns it shown. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent that was recorded last. If from started
        // nothing it returns null, and start then throws a NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class name comes from the intent's component, so the intent must name its activity
        // explicitly; asSubclass throws ClassCastException when the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity that is
        // returned has been laid out and can be drawn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until done holds, for a reply that comes from another thread. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of a 10 ms sleep and a looper idle, which is about five seconds in
        // all. The sleep gives the other thread time to work, and idle then runs whatever it
        // posted to the main thread.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // done is called once more after the loop, so a condition that becomes true in the last
        // round still passes.
        assertTrue("timed out", done.call());
    }

    /** The texts of every TextView under root, in order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Buttons and EditTexts are TextViews too, so their labels and input are included.
        // Children are visited depth first in index order.
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The view as it is drawn on the screen. */
    static Bitmap draw(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The share of color among the pixels of color and other in the drawn view: a slice's share of a pie. */
    static double share(View view, int color, int other) {
        Bitmap bitmap = draw(view);
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(pixels, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        int mine = 0;
        int others = 0;
        // Only exact ARGB matches are counted, so anti-aliased edge pixels fall into neither
        // count.
        for (int pixel : pixels) {
            mine += pixel == color ? 1 : 0;
            others += pixel == other ? 1 : 0;
        }
        // For example, 300 pixels of color and 100 of other give 0.75. If neither color occurs, 0
        // / 0.0 gives NaN.
        return mine / (double) (mine + others);
    }
}
