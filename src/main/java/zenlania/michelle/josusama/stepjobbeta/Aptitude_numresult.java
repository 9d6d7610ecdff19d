/*
 * Reuses Verbal_Result's pie screen but feeds it the saved numerical score and sends Back to the
 * aptitude menu.
 */
package zenlania.michelle.josusama.stepjobbeta;

/**
 * Shows the saved numerical score as a pass/fail pie out of a total of 20, the number of questions
 * in the numerical test, as Verbal_Result shows the verbal one. Back goes to Aptitude.
 */
public class Aptitude_numresult extends Verbal_Result {

    @Override
    protected int getScore() {
        // Builds a new store on each call and returns whatever numerical score was last saved
        // there.
        return new Sharedpreferrencesnumerical(this).getCorrectScore();
    }

    @Override
    protected Class<?> getBackScreen() {
        return Aptitude.class;
    }
}
