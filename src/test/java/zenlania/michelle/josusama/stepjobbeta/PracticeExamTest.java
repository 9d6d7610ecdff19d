/*
 * Checks the practice exams from the card list onward: business scoring, the results screen and
 * its extras, the timer ending the exam, cursor closing, and the verbal card's pie.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeExamTest {
    /**
     * The options are in letter order, so a letter's index in "ABCD" picks its button.
     */
    private static final int[] OPTIONS = {R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD};

    @Before
    public void makeTheDevicesDatabaseFolder() {
        // Makes the app's databases folder before each test, so the exam has a folder for the
        // database it opens.
        new File("/data/data/zenlania.michelle.josusama.stepjobbeta/databases").mkdirs();
    }

    /** Opens the practice exam card at position. */
    private static Activity openCard(int position) throws Exception {
        Activity list = Robolectric.buildActivity(Practice_exam.class).setup().get();
        ((RecyclerView) list.findViewById(R.id.practice_exam_list)).getChildAt(position).performClick();
        return Screens.next(list);
    }

    /** Clicks the right option of the question on screen, or the one after it. */
    private static void answer(practice_exam_business exam, boolean right) {
        int letter = "ABCD".indexOf(exam.answer);
        // A wrong answer is the next option, wrapping round. For example, a right answer D is
        // index 3, so the wrong pick is (3 + 1) % 4 = 0, OptionA.
        exam.findViewById(OPTIONS[right ? letter : (letter + 1) % 4]).performClick();
    }

    @Test
    public void tenAnswersGiveTheirCountOnTheResults() throws Exception {
        practice_exam_business exam = (practice_exam_business) openCard(0);
        Set<String> asked = new HashSet<>();
        // Answers ten questions, the first six correctly, and records each question's text.
        for (int i = 0; i < 10; i++) {
            asked.add(((TextView) exam.findViewById(R.id.Questions)).getText().toString());
            answer(exam, i < 6);
        }
        // Ten different question texts mean no question was asked twice.
        assertEquals(10, asked.size());
        Activity results = Screens.next(exam);
        assertEquals(Arrays.asList("Correct answers: 6", "Questions attempted: 10"),
                Screens.texts(results.findViewById(R.id.correct_answers).getRootView()).subList(0, 2));
        SharedPreferences score = exam.getSharedPreferences("Score", Context.MODE_PRIVATE);
        // The stored question count is 11 while the screen shows 10, one more than the questions
        // answered.
        assertEquals(11, score.getInt("Questions", 0));
        assertEquals(6, score.getInt("business", 0));
    }

    @Test
    public void theTimersEndOpensTheResultsWithWhatWasAnswered() throws Exception {
        practice_exam_business exam = (practice_exam_business) openCard(0);
        answer(exam, true);
        answer(exam, false);
        // Two answers are given, then 50 seconds pass, which makes the exam open its results. The
        // attemp extra is 3, one more than the two answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        Intent results = shadowOf(exam).getNextStartedActivity();
        assertEquals(Practice_exam_results.class.getName(), results.getComponent().getClassName());
        assertEquals(1, results.getIntExtra("correct", -1));
        assertEquals(3, results.getIntExtra("attemp", -1));
    }

    @Test
    public void anAnswerIsGradedAgainstTheQuestionsLetter() throws Exception {
        practice_exam_business exam = (practice_exam_business) openCard(0);
        int letter = "ABCD".indexOf(exam.answer);
        String rightText = ((Button) exam.findViewById(OPTIONS[letter])).getText().toString();
        answer(exam, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong pick must show a message that starts with "Incorrect" and ends with the right
        // option's text.
        assertTrue(Screens.texts(exam.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.startsWith("Incorrect") && text.endsWith("Answer :" + rightText)));
        assertEquals(0, exam.correct);
        answer(exam, true);
        assertEquals(1, exam.correct);
    }

    @Test
    public void everyReadOfTheQuestionsClosesItsCursor() throws Exception {
        practice_exam_business exam = (practice_exam_business) openCard(0);
        List<Cursor> cursors = new ArrayList<>();
        // Reopens the same database file with a cursor factory that records every cursor created
        // from now on.
        exam.business.sqlite = SQLiteDatabase.openDatabase(exam.business.sqlite.getPath(), (db, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        }, SQLiteDatabase.OPEN_READWRITE);
        answer(exam, true);
        // Question 19 gives an empty string. In all, the answer and this read must make 7 cursors,
        // and every one of them must be closed.
        assertEquals("", exam.business.readQuestion(19));
        assertEquals(7, cursors.size());
        assertTrue(cursors.stream().allMatch(Cursor::isClosed));
    }

    @Test
    public void theVerbalCardShowsTheSavedVerbalScoreOutOf20() throws Exception {
        // Saves a verbal score of 14 before opening the Verbal card.
        new Sharedpreferrencesverbal(Robolectric.buildActivity(Practice_exam.class).get()).saveCorrectVerbal(14);
        Activity verbal = openCard(1);
        // The pie's pass share must be 14 out of 20, which is 0.7. Back returns to the exam list.
        assertEquals(14 / 20.0, Screens.share(verbal.findViewById(R.id.piechart),
                Color.rgb(9, 198, 223), Color.rgb(195, 69, 69)), 0.02);
        verbal.onBackPressed();
        assertEquals(Practice_exam.class.getName(), shadowOf(verbal).getNextStartedActivity().getComponent().getClassName());
    }
}
