/*
 * Drives both AI interview screens under Robolectric against a local HTTP query server. The app is
 * pointed at this server through a system property. The voice helper stands in for the speech
 * recognizer by answering its intent with chosen words, and the chat helper types into the
 * ChatView and presses send. Both helpers then poll until the reply appears. Time-based steps,
 * such as greetings and delayed moves to Results, are reached by advancing the main looper's
 * clock.
 */
package zenlania.michelle.josusama.stepjobbeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.bassaer.chatmessageview.view.ChatView;
import com.github.kittinunf.fuel.core.FuelManager;
import com.sun.net.httpserver.HttpServer;

import dialogflow.QueryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class AiInterviewTest {
    /**
     * The pass line is expected at the end of the final reply, in both the voice and the chat
     * interview.
     */
    private static final String PASS = "Congratulations! you passed the initial interview.";
    private HttpServer server;

    /**
     * Runs before every test, so each test gets a fresh server.
     */
    @Before
    public void startTheDialogflowStandIn() throws Exception {
        // Port 0 lets the system choose a free port, which is read back just below.
        server = QueryServer.start(0);
        // The app reads this property for where to send its queries, so every request goes to the
        // local server.
        System.setProperty("dialogflow.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/query?v=20150910");
    }

    @After
    public void stopTheDialogflowStandIn() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Advances the main looper's clock by the given time, running every message scheduled up to
     * that point.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Answers by voice: the mic asks the recognizer, which hands back words; then the reply is awaited. */
    private static String say(AI_interview ai, String words) throws Exception {
        TextView reply = ai.findViewById(R.id.outputTex);
        // Clearing the reply first lets waitFor tell the new answer apart from the last one.
        reply.setText("");
        // The mic click must start a speech-recognition intent, which the shadow records instead
        // of launching.
        ai.findViewById(R.id.btnSpeak).performClick();
        Intent ask = shadowOf(ai).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        // Sends that same intent back as a successful result, carrying the given words as the only
        // recognition result.
        shadowOf(ai).receiveResult(ask, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words))));
        // The query runs in the background, so the reply is polled for instead of read at once.
        Screens.waitFor(() -> reply.length() > 0);
        // Checks that the text shown is also the last text handed to text-to-speech.
        assertEquals(reply.getText().toString(), shadowOf(ai.toSpeech).getLastSpokenText());
        return reply.getText().toString();
    }

    /** Answers in the chat: types into the input box and presses send; then the reply bubble is awaited. */
    private static List<String> type(ChatView chat, String words) throws Exception {
        // Counts the bubbles before sending. The wait below needs two more: the user's own bubble
        // and the HR reply.
        int bubbles = Screens.texts(chat).size();
        chat.setInputText(words);
        ((ViewGroup) chat.getChildAt(1)).getChildAt(1).performClick();
        Screens.waitFor(() -> Screens.texts(chat).size() > bubbles + 1);
        return Screens.texts(chat);
    }

    /** Presses the positive button of the latest AlertDialog. */
    private static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, such as dismissing the dialog, before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        // Takes the oldest recorded started activity and removes it from the shadow's queue, so
        // repeated calls step through later starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theEntryScreenOpensBothInterviews() {
        // Both buttons are clicked on the same splash. Each started() call takes the next recorded
        // start in order.
        Activity splash = Robolectric.buildActivity(Ai_Interviewsplash.class).setup().get();
        splash.findViewById(R.id.voice_button).performClick();
        assertEquals(AI_interview.class.getName(), started(splash));
        splash.findViewById(R.id.chat_button).performClick();
        assertEquals(AI_interview_conversational.class.getName(), started(splash));
    }

    @Test
    public void voiceInterviewAsksHearsRepliesAndPasses() throws Exception {
        AI_interview ai = Robolectric.buildActivity(AI_interview.class).setup().get();
        TextView question = ai.findViewById(R.id.outputTex);
        // After 1 second the greeting is shown. After 6 more seconds it is replaced by the first
        // question, which is also spoken.
        wait(1000);
        assertEquals("Hello there new applicant! \n Let's start the interview", question.getText().toString());
        wait(6000);
        assertEquals("Tell me about yourself", question.getText().toString());
        assertEquals("Tell me about yourself", shadowOf(ai.toSpeech).getLastSpokenText());

        assertEquals("So you've studied at the well known University. and what we are expecting from you?",
                say(ai, "I studied at a university"));
        // The recognized words are echoed into txtSpeechInput as well as being sent.
        assertEquals("I studied at a university", ((TextView) ai.findViewById(R.id.txtSpeechInput)).getText().toString());

        // The result button asks for confirmation. Choosing Later must close the dialog without
        // starting anything.
        ai.findViewById(R.id.result).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.Later).performClick();
        assertEquals(null, shadowOf(ai).getNextStartedActivity());

        // The goal answer ends the interview: the reply ends with the pass line and the saved
        // correct score must be 22, written as 1 + 1 + 20.
        assertTrue(say(ai, "My goal is to lead a team").endsWith(PASS));
        assertEquals(1 + 1 + 20, new sharedprefferencescorrect(ai).getCorrectScore());
        // Results opens only after 4.8 seconds of looper time, not as soon as the pass reply
        // arrives.
        wait(4800);
        assertEquals(Results.class.getName(), started(ai));

        // Back shows a dialog, and Yes returns to the splash, not to Results.
        ai.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();
        assertEquals(Ai_Interviewsplash.class.getName(), started(ai));
    }

    @Test
    public void aRepliesPhrasesSetTheScore() throws Exception {
        AI_interview ai = Robolectric.buildActivity(AI_interview.class).setup().get();
        // 6.5 seconds takes the screen past the greeting to the first question before answering.
        wait(6500);
        assertEquals("Come again?", say(ai, "hmm"));
        // This phrase fails the interview, and the test expects a correct score of -1 and a wrong
        // score of 40 to be saved.
        assertEquals("I'm sorry but you fail the initial interview", say(ai, "I don't know"));
        assertEquals(-1, new sharedprefferencescorrect(ai).getCorrectScore());
        assertEquals(40, new sharedprefferenceswrong(ai).getWrongScore());
        wait(4800);
        assertEquals(Results.class.getName(), started(ai));
    }

    @Test
    public void eachVoiceInterviewKeepsItsOwnSession() throws Exception {
        List<String> sessions = Collections.synchronizedList(new ArrayList<>());
        // Replaces the server's query handler with one that records each request's sessionId and
        // always answers "Come again?".
        server.removeContext("/v1/query");
        server.createContext("/v1/query", exchange -> {
            // The regex keeps only the sessionId value from the JSON body. For example, a body
            // containing "sessionId":"abc" records abc.
            sessions.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    .replaceAll(".*\"sessionId\":\"([^\"]*)\".*", "$1"));
            byte[] reply = "{\"result\":{\"fulfillment\":{\"speech\":\"Come again?\"}}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        AI_interview first = Robolectric.buildActivity(AI_interview.class).setup().get();
        AI_interview second = Robolectric.buildActivity(AI_interview.class).setup().get();
        say(first, "I am Ana");
        say(second, "I am Ben");
        say(first, "I studied at a university");
        // Requests 0 and 2 both come from the first screen and must share a session. Request 1
        // comes from the second screen and must not.
        assertEquals(sessions.get(0), sessions.get(2));
        assertNotEquals(sessions.get(0), sessions.get(1));
    }

    @Test
    public void chatInterviewRepliesConvertsAndPasses() throws Exception {
        AI_interview_conversational activity = Robolectric.buildActivity(AI_interview_conversational.class).setup().get();
        ChatView chat = activity.findViewById(R.id.my_chat_view);
        // 1.6 seconds is enough for both opening bubbles. Each bubble's text starts with the
        // sender's name and a newline.
        wait(1600);
        assertEquals("HR\nHello there new applicant! let's start the interview", Screens.texts(chat).get(0));
        assertEquals("HR\nTell me about yourself", Screens.texts(chat).get(1));

        List<String> bubbles = type(chat, "I am Ana");
        assertEquals("You\nI am Ana", bubbles.get(2));
        // Bubble 2 is the user's answer and bubble 3 is the HR reply. The input box must be empty
        // after a reply arrives.
        assertEquals("HR\nSo tell me what kind of work environments you’ve experienced?", bubbles.get(3));
        assertEquals("", chat.getInputText());

        type(chat, "convert 10 kg to lb");
        // A conversion request gets a computed reply: 10 kg times about 2.2046 is 22.046, shown
        // rounded as 22.05 lb.
        Screens.waitFor(() -> Screens.texts(chat).contains("HR\nThat's 22.05 lb"));

        type(chat, "My goal is to lead a team");
        wait(100);
        bubbles = Screens.texts(chat);
        // The pass line is the second-to-last bubble, so one more bubble follows it.
        assertEquals("HR\n" + PASS, bubbles.get(bubbles.size() - 2));
        assertEquals(1 + 1 + 20, new sharedprefferencescorrect(activity).getCorrectScore());
        // The chat screen moves to Results after 3.8 more seconds.
        wait(3800);
        assertEquals(Results.class.getName(), started(activity));

        activity.onBackPressed();
        // In the chat screen, confirming Back opens Results, unlike the voice screen, which
        // returns to the splash.
        pressPositive();
        assertEquals(Results.class.getName(), started(activity));
    }

    @Test
    public void aChatAnswerThatGetsNoReplyStaysInTheBox() throws Exception {
        AI_interview_conversational activity = Robolectric.buildActivity(AI_interview_conversational.class).setup().get();
        ChatView chat = activity.findViewById(R.id.my_chat_view);
        FuelManager fuel = FuelManager.Companion.getInstance();
        // Changing /v1/ to /v0/ sends the request to a path that the test server does not serve,
        // so no reply comes back.
        fuel.setBasePath(fuel.getBasePath().replace("/v1/", "/v0/"));
        ThreadPoolExecutor requests = (ThreadPoolExecutor) fuel.getExecutorService();
        // Records how many requests had finished, so the wait below ends once this send has been
        // handled.
        long done = requests.getCompletedTaskCount();
        chat.setInputText("I am Ana");
        ((ViewGroup) chat.getChildAt(1)).getChildAt(1).performClick();
        Screens.waitFor(() -> requests.getCompletedTaskCount() > done);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(chat).contains("You\nI am Ana"));
        // The user's bubble is still shown, but the typed text stays in the box because no reply
        // arrived.
        assertEquals("I am Ana", chat.getInputText());
    }

    @Test
    public void withoutNetworkBothInterviewsCloseAfterTheDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes both screens show the no-connection dialog as soon as they
        // are created.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Class<?>[] interviews = {AI_interview.class, AI_interview_conversational.class};
        for (Class<?> interview : interviews) {
            Activity activity = Robolectric.buildActivity(interview.asSubclass(Activity.class)).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("No Internet Connection", Screens.texts(dialog.getWindow().getDecorView()).get(0));
            // Pressing the dialog's positive button must finish the interview screen.
            pressPositive();
            assertTrue(activity.isFinishing());
        }
    }
}
