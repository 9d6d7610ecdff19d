/*
 * Runs a spoken practice job interview. A timer greets the applicant and speaks the first
 * question, and the mic button opens the platform speech recognizer. Each recognized sentence goes
 * to a Dialogflow query endpoint on a background task, tagged with this instance's session id. The
 * reply is shown, spoken and matched against fixed phrases that change the correct and wrong
 * counters. Closing phrases, or Yes in the results dialog, save both counters and open Results;
 * the back key and the result button open confirmation dialogs that share one pair of button
 * fields.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AI_interview extends AppCompatActivity {

    ImageButton btnSpeak;
    /**
     * Links the recognizer launch in promptSpeechInput to the check in onActivityResult; results
     * arriving with any other request code are ignored.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextView txtSpeechInput;
    TextToSpeech toSpeech;
    CountDownTimer intro;
    TextView outpuText;
    Button result;
    Dialog resultdialog;
    Dialog quitdialog;
    /**
     * Both dialog builders reassign later and yes, so these fields always point at the buttons of
     * whichever dialog was built last.
     */
    Button later;
    Button yes;
    private sharedprefferencescorrect spc;
    /**
     * Starts at zero for each new instance and changes only in onPostExecute, by plus or minus one
     * per matched phrase or by plus 20 on a pass. Nothing clamps it, so it can go below zero.
     */
    private int correct = 0;
    private sharedprefferenceswrong spw;
    /**
     * Changes only by plus 40 when the fail phrase appears in a reply.
     */
    private int wrong = 0;
    /**
     * This interview's own conversation session on the service, made once per instance.
     */
    private final String sessionId = UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_interview);
        // Hides the status bar, and the system UI flags below also hide the navigation bar with
        // sticky immersive mode, so swiped-in bars auto-hide again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        spc = new sharedprefferencescorrect(this);
        spw = new sharedprefferenceswrong(this);
        result = (Button) findViewById(R.id.result);
        btnSpeak = (ImageButton) findViewById(R.id.btnSpeak);
        txtSpeechInput = (TextView) findViewById(R.id.txtSpeechInput);
        outpuText = (TextView) findViewById(R.id.outputTex);
        // The engine starts asynchronously, so the US locale is set only once onInit runs. Later
        // speak calls choose a voice explicitly on API 21 and up.
        toSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                toSpeech.setLanguage(Locale.US);
            }
        });
        // Runs 6.5 s with one-second ticks: the greeting comes at about 1 s and the first question
        // at 6.5 s. onDestroy cancels it, so it cannot touch views after the activity is gone.
        intro = new CountDownTimer(6500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer ticks every second, so millisUntilFinished / 1000 equals 5 on one tick
                // only, about 1000 ms after start, and the greeting is set and spoken once.
                if (millisUntilFinished / 1000 == 5) {
                    outpuText.setText("Hello there new applicant! \n Let's start the interview");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Set<String> features = new HashSet<>();
                        features.add("male");
                        // Voice and the four-argument speak exist only from API 21, so older
                        // devices show the text but say nothing. true marks the voice as needing
                        // a network connection.
                        final Voice voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), Voice.QUALITY_VERY_HIGH, Voice.LATENCY_LOW, true, features);
                        toSpeech.setVoice(voice);
                        toSpeech.speak("Hello there new applicant! \n Let's start the interview", TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                }
            }

            @Override
            public void onFinish() {
                // QUEUE_FLUSH drops anything still queued or speaking, so the question replaces
                // the greeting if speech is still running.
                outpuText.setText("Tell me about yourself");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Set<String> features = new HashSet<>();
                    features.add("male");
                    final Voice voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), Voice.QUALITY_VERY_HIGH, Voice.LATENCY_LOW, true, features);
                    toSpeech.setVoice(voice);
                    toSpeech.speak("Tell me about yourself", TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        }.start();

        // Each tap launches the recognizer anew. The spoken text comes back through
        // onActivityResult, not through this listener.
        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });

        // This check runs only once, in onCreate. The intro timer runs behind the dialog until
        // Ok finishes the activity.
        if (!isConnected(AI_interview.this)) buildDialog(AI_interview.this).show();

        // Opens a confirmation first, so the counters are saved only when the user presses Yes.
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCustomAlertDialog();
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Builds a fresh title-less dialog with a transparent window background on each call. The
     * buttons can be looked up only after setContentView has inflated the layout. Later cancels
     * the dialog; Yes saves the current counters and opens Results.
     */
    public void MyCustomAlertDialog() {
        resultdialog = new Dialog(this);
        resultdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultdialog.setContentView(R.layout.resultdialog);
        resultdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resultdialog.show();

        later = (Button) resultdialog.findViewById(R.id.Later);
        yes = (Button) resultdialog.findViewById(R.id.Yes);
        later.setEnabled(true);
        yes.setEnabled(true);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultdialog.cancel();

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scores are saved before Results starts. This activity is not finished, so
                // it stays on the back stack.
                spc.saveCorrectScore(correct);
                spw.saveWrongScore(wrong);
                Intent intent = new Intent(AI_interview.this, Results.class);
                startActivity(intent);
                resultdialog.dismiss();
            }
        });
    }

    /**
     * Same pattern as the results dialog, but Yes opens Ai_Interviewsplash without finishing this
     * activity and without saving the counters.
     */
    public void MyCustomQuitDialog() {
        quitdialog = new Dialog(this);
        quitdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quitdialog.setContentView(R.layout.quitdialog);
        quitdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        quitdialog.show();

        later = (Button) quitdialog.findViewById(R.id.Later);
        yes = (Button) quitdialog.findViewById(R.id.Yes);
        later.setEnabled(true);
        yes.setEnabled(true);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitdialog.cancel();

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AI_interview.this, Ai_Interviewsplash.class);
                startActivity(intent);
                quitdialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when the active network is connected or connecting and the Wi-Fi or mobile
     * network is too. For example, an active network that is neither Wi-Fi nor mobile yields false
     * even though a connection exists.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;

    }

    /**
     * Returns the builder unshown so the caller decides when to show it; Ok finishes this
     * activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You Need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;


    }

    /**
     * Requests free-form dictation from whatever app handles the recognition intent. If no such
     * app is installed, the start throws ActivityNotFoundException and a toast appears instead.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Say Something");

        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "sorry! your device doesn't support speech input",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled recognition or missing data leaves the screen and the counters unchanged.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && null != data) {

            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            // Only the top hypothesis at index 0 is shown and sent; the recognizer's other
            // alternatives are ignored.
            txtSpeechInput.setText(result.get(0));
            // A new task is created for each utterance because an AsyncTask instance can execute
            // only once.
            new RetrieveFeedTask().execute(result.get(0));
        }

    }

    /**
     * Moves the network request off the UI thread. doInBackground runs GetText on a worker thread,
     * and onPostExecute shows, speaks and scores the reply on the UI thread.
     */
    class RetrieveFeedTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... res) {
            try {
                return GetText(res[0]);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Log.d("karma", "Exception occurred" + e);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only after one of the caught exceptions. GetText itself already returns null
            // on any failure, so null is what onPostExecute receives in both cases.
            return null;
        }

        /**
         * Every check below reads the displayed text, so scoring follows exactly what was set on
         * the view, not the raw argument.
         */
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            outpuText.setText(res);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Set<String> features = new HashSet<>();
                features.add("male");
                final Voice voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), Voice.QUALITY_VERY_HIGH, Voice.LATENCY_LOW, true, features);
                toSpeech.setVoice(voice);
                toSpeech.speak(outpuText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
            }

            // Each check is an independent, case-sensitive contains test on the whole reply, so
            // one reply can match several phrases. For example, the reply starting "It's nice to
            // know that one of your strengths is" also contains the greatest-weakness question, so
            // it adds 2.
            if (outpuText.getText().toString().contains("Yes you are, You are truly are my master")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("So tell me what kind of work environments you’ve experienced?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("That depends on how well you express yourself")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("I see, you're talented. That means that is a strength of yours. How about weakness?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Those are the strengths you have. What about weakness?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("I see that's not impossible for you to be. What are your strengths?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("What is your ideal position?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("What should we not hire you?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Great and What Makes you Stand Out from the rest of the applicants?.")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Why do you want this job?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("So you've studied at the well known University. and what we are expecting from you?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Okay. Are you willing to render overtime without pay?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("How about your weakness? What is your greatest weakness?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Okay. Why did you took up your course?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("That was impressive If I give you a chance to work here what will you contribute to us?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Very good. Are you willing to render overtime without pay?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("So how do you apply your experience in this job?")) {
                correct = correct + 1;
            }
            // A request to repeat costs one point, so a user who is asked to repeat often can end
            // with a negative score.
            if (outpuText.getText().toString().contains("Come again?")) {
                correct = correct - 1;
            }
            if (outpuText.getText().toString().contains("Why do you want to work here?")) {
                correct = correct + 1;
            }
            // The pass text counts here like the other phrases, and again below with +20. Any
            // reply containing it adds 21.
            if (outpuText.getText().toString().contains("Congratulations! you passed the initial interview.")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("I see, why should we hire you?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("How do you handle stress and pressure?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("That is not a university. Refer to my first question")) {
                correct = correct - 1;
            }
            if (outpuText.getText().toString().contains("Incomplete thought, refer to my question")) {
                correct = correct - 1;
            }
            if (outpuText.getText().toString().contains("It's nice to know that one of your strengths is , How about your weakness? What is your greatest weakness?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("So you studied at with a course of and what we are expecting from you?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("So you studied at and what we are expecting from you?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Okay, but how are you different with other job applicants?")) {
                correct = correct + 1;
            }
            if (outpuText.getText().toString().contains("Tell me, what are your goals for the future?")) {
                correct = correct + 1;
            }
            // A fail adds 40 to wrong and saves both counters at once, so Results reads the
            // values from the end of this turn.
            if (outpuText.getText().toString().contains("I'm sorry but you fail the initial interview")) {
                // 40 is the only amount ever added to wrong, so any nonzero wrong score is a
                // multiple of 40.
                wrong = wrong + 40;
                spc.saveCorrectScore(correct);
                spw.saveWrongScore(wrong);
                // Results opens 4800 ms after the reply is shown and spoken. onTick is empty.
                new CountDownTimer(4800, 50) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // This activity is not finished here, so it stays beneath Results on the
                        // back stack.
                        Intent intent = new Intent(AI_interview.this, Results.class);
                        startActivity(intent);
                    }
                }.start();
            }
            // The second alternative is contained in the first, so any reply holding the pass
            // sentence takes this branch. The first test adds nothing on its own.
            if (outpuText.getText().toString().contains("That is not impossible for you to achieve your goal. Congratulations! you passed the initial interview.") || outpuText.getText().toString().contains("Congratulations! you passed the initial interview.")) {
                correct = correct + 20;
                spc.saveCorrectScore(correct);
                spw.saveWrongScore(wrong);
                new CountDownTimer(4800, 50) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(AI_interview.this, Results.class);
                        startActivity(intent);
                    }
                }.start();
            }
            // These closing replies save the counters unchanged and open Results after the same
            // 4800 ms delay.
            if (outpuText.getText().toString().contains("Okay I will show you your result now") || outpuText.getText().toString().contains("Okay we're done")) {
                spc.saveCorrectScore(correct);
                spw.saveWrongScore(wrong);
                new CountDownTimer(4800, 50) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(AI_interview.this, Results.class);
                        startActivity(intent);
                    }
                }.start();
            }

        }

    }

    /**
     * The query API's address, for both interviews: the system property dialogflow.url, else
     * Dialogflow's own.
     */
    static String apiUrl() {
        return System.getProperty("dialogflow.url", "https://api.dialogflow.com/v1/query?v=20150910");
    }

    /**
     * Posts the utterance as JSON, reads the whole response and returns result.fulfillment.speech.
     * For example, a body of {"result":{"fulfillment":{"speech":"Why do you want this job?"}}}
     * returns "Why do you want this job?". It blocks on network I/O, so it is called only from
     * doInBackground.
     */
    public String GetText(String query) throws IOException, JSONException {
        String text = "";
        BufferedReader reader = null;
        try {
            // Defined URL  where to send data
            URL url = new URL(apiUrl());
            // Send POST data request
            URLConnection conn = url.openConnection();
            // With an HTTP URL, enabling output makes the connection send a POST instead of a GET.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            String clientToken = "YOUR_DIALOGFLOW_CLIENT_TOKEN";
            // The header value is the word Bearer, a space, then the client token.
            conn.setRequestProperty("Authorization", "Bearer" + " " + clientToken);
            conn.setRequestProperty("Content-Type", "application/json");
            JSONObject jsonobj = new JSONObject();
            JSONArray jsonarr = new JSONArray();
            // The body is {"query":[query],"lang":"en","sessionId":sessionId}, so every request of
            // this interview carries its own session.
            jsonarr.put(query);
            jsonobj.put("query", jsonarr);
            jsonobj.put("lang", "en");
            jsonobj.put("sessionId", sessionId);
            // Writes with the platform default charset. Closing the writer finishes the request
            // body before the response is read.
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            // Here Data is setting
            Log.d("karma", "after conversion is " + jsonobj.toString());
            wr.write(jsonobj.toString());
            wr.flush();
            wr.close();
            Log.d("karma", "json is " + jsonobj);
            // Get the server response
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // A newline is appended after each line; JSON parsing ignores this whitespace.
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Read Server Response
            while ((line = reader.readLine()) != null) {
                // Append server response in string
                sb.append(line + "\n");
            }
            // Append Server Response To Content String
            String content = sb.toString();
            // getJSONObject throws if result or fulfillment is missing, which the catch below
            // turns into null. optString instead yields an empty string when speech alone is
            // absent.
            JSONObject reply = new JSONObject(content);
            JSONObject result = reply.getJSONObject("result");
            JSONObject fulfillment = result.getJSONObject("fulfillment");
            text = fulfillment.optString("speech");
            Log.d("karma ", "response is " + content);

        } catch (Exception ex) {
            Log.d("karma", "exception at last " + ex);
            // Any failure, from connecting through parsing, ends as null. The declared checked
            // exceptions therefore do not escape from this try.
            text = null;
        } finally {
            try {
                // Errors on close are swallowed, including the case where reader was never opened
                // because the request failed before the response, so the return value is not
                // disturbed.
                reader.close();
            } catch (Exception ex) {
            }
        }

        return text;
    }


    /**
     * The back key never leaves directly; it shows the quit dialog, whose Yes opens the splash
     * screen.
     */
    @Override
    public void onBackPressed() {
        askToClose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the intro timer so it cannot update views after destruction, and releases the
        // speech engine.
        intro.cancel();
        toSpeech.shutdown();
    }


    private void askToClose() {
        MyCustomQuitDialog();
    }
}
