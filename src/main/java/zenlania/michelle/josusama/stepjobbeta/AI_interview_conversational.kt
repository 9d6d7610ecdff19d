/*
 * Runs a chat-style mock job interview: each typed answer is sent as a query to a remote
 * conversational service, and the service's spoken reply is posted back as an HR message. onCreate
 * sets up the process-wide Fuel client, posts two opening HR messages on short timers, styles the
 * ChatView and installs the send listener. All later work happens inside that listener's request
 * callback. Each reply is matched by substring against fixed phrases to move the correct and wrong
 * counters, and certain closing phrases save both counters through spc and spw and then open
 * Results after a delay. The back button offers the same save-and-open step at any time.
 */
package zenlania.michelle.josusama.stepjobbeta

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.github.bassaer.chatmessageview.model.ChatUser
import com.github.bassaer.chatmessageview.model.Message
import com.github.bassaer.chatmessageview.view.ChatView
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.json.responseJson
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.result.Result

import java.util.UUID

class AI_interview_conversational : AppCompatActivity() {
    /**
     * Both helpers are created in onCreate, so the !! uses in the send listener and the back
     * dialog depend on onCreate having run first.
     */
    var spc: sharedprefferencescorrect? = null
    var spw: sharedprefferenceswrong? = null
    /**
     * Running score for this activity instance. It starts at 0 and changes only through reply
     * matching, by +1, -1 or +20, so it can go below zero.
     */
    var correct = 0
    /**
     * Raised only by 40 when the failure reply arrives; on every other path it is saved as 0.
     */
    var wrong = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_interview_conversational)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The connectivity check runs once. If it fails, the dialog is shown but the setup below
        // still continues, and only pressing Ok closes the activity.
        if(!isConnected(this)) buildDialog(this).show()
        supportActionBar!!.hide()
        spc = sharedprefferencescorrect(this)
        spw = sharedprefferenceswrong(this)

        // FuelManager.instance is shared across the process, so these headers, this base path and
        // these parameters apply to every later Fuel request, including the relative /query call
        // below.
        FuelManager.instance.baseHeaders = mapOf("Authorization" to "Bearer $ACCESS_TOKEN")
        FuelManager.instance.basePath = AI_interview.apiUrl()
        // A new random sessionId on each onCreate keeps every query from this screen in one
        // conversation, while a recreated activity starts a new one.
        FuelManager.instance.baseParams = listOf("v" to "20170712", "sessionId" to UUID.randomUUID(), "lang" to "en")
        // Ids 1 and 2 tell the applicant apart from HR. Messages sent as me are placed on the
        // right, and those sent as other on the left.
        val me = ChatUser(1, "You", BitmapFactory.decodeResource(resources, R.drawable.user_ico))
        val other = ChatUser(2, "HR", BitmapFactory.decodeResource(resources, R.drawable.hr_logo))
        // Both timers start at the same moment, so the 100 ms greeting always appears before the
        // 1600 ms opening question, about 1.5 s apart.
        object : CountDownTimer(100, 50) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                findViewById<ChatView>(R.id.my_chat_view).send(Message.Builder()
                        .setUser(other)
                        .setText("Hello there new applicant! let's start the interview")
                        .build())

            }
        }.start()
        object : CountDownTimer(1600, 20) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                findViewById<ChatView>(R.id.my_chat_view).send(Message.Builder()
                        .setUser(other)
                        .setText("Tell me about yourself")
                        .build())

            }
        }.start()

        // Left bubbles hold HR replies and right bubbles hold the applicant's answers.
        findViewById<ChatView>(R.id.my_chat_view).setLeftMessageTextColor(Color.WHITE)
        findViewById<ChatView>(R.id.my_chat_view).setRightMessageTextColor(Color.WHITE)
        findViewById<ChatView>(R.id.my_chat_view).setLeftBubbleColor(Color.rgb(9, 198, 223))
        findViewById<ChatView>(R.id.my_chat_view).setRightBubbleColor(Color.rgb(127, 127, 127))
        findViewById<ChatView>(R.id.my_chat_view).inputTextHint = "Your Response.."
        findViewById<ChatView>(R.id.my_chat_view).setSendIcon(R.drawable.ic_done)
        findViewById<ChatView>(R.id.my_chat_view).setSendButtonColor(Color.rgb(9, 198, 223))
        findViewById<ChatView>(R.id.my_chat_view).inputTextColor = Color.BLACK
        findViewById<ChatView>(R.id.my_chat_view).setDateSeparatorColor(Color.WHITE)
        findViewById<ChatView>(R.id.my_chat_view).setSendTimeTextColor(Color.WHITE)
        findViewById<ChatView>(R.id.my_chat_view).setBackgroundColor(Color.WHITE)

        /**
         * Click listener for send button
         */



        findViewById<ChatView>(R.id.my_chat_view).setOnClickSendButtonListener(View.OnClickListener {
            // The answer is echoed into the chat before the request is sent. The box is not
            // cleared here, so the same inputText is read again as the query parameter.
            findViewById<ChatView>(R.id.my_chat_view).send(Message.Builder()
                    .setRight(true)
                    .setUser(me)
                    .setText(findViewById<ChatView>(R.id.my_chat_view).inputText)
                    .build())

            // The relative path is joined to the base path set in onCreate and sent with the base
            // params plus the typed text as query.
            Fuel.get("/query", listOf("query" to findViewById<ChatView>(R.id.my_chat_view).inputText)).responseJson { _, _, result ->
                // A network error or an error status brings no reply; the answer stays in the box.
                if (result is Result.Failure) return@responseJson
                // Reads result.fulfillment.speech from the JSON body; a body without these keys
                // makes getJSONObject or getString throw.
                val outputText = result.get().obj().getJSONObject("result").getJSONObject("fulfillment").getString("speech")
                findViewById<ChatView>(R.id.my_chat_view).send(Message.Builder()
                        .setUser(other)
                        .setText(outputText)
                        .build())
                // The reply is stored in the outpuText view, and every check below reads it back
                // from that view rather than from outputText.
                findViewById<TextView>(R.id.outpuText).text = outputText

                /////// conversational //////////



                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Yes you are, You are truly are my master")) {

                } else {
                    // Matching uses contains, so a phrase anywhere in the reply counts. The checks
                    // run in order and do not exclude each other, so a reply holding several
                    // phrases moves the score once per phrase.
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "So tell me what kind of work environments you’ve experienced?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "That depends on how well you express yourself")) {

                } else {
                    // Replies that ask the applicant to answer again or rephrase lower the score
                    // by 1; the other -1 checks below follow the same pattern.
                    correct = correct-1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "I see, you're talented. That means that is a strength of yours. How about weakness?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Those are the strengths you have. What about weakness?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "I see that's not impossible for you to be. What are your strengths?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "What is your ideal position?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "What should we not hire you?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Great and What Makes you Stand Out from the rest " +
                                        "of the applicants?.")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Why do you want this job?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "So you've studied at the well known University. and what we are expecting from you?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Okay. Are you willing to render overtime without pay?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains("How about your weakness? What is your greatest weakness?")) {

                } else {
                    // This phrase also appears inside the longer phrase checked further down, so a
                    // reply with the longer wording adds 2 in total.
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains("Okay. Why did you took up your course?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains("That was impressive" +
                                " If I give you a chance to work here what will you contribute to us?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains("Very good. Are you willing to render overtime without pay?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains("So how do you apply your experience in this job?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Come again?")) {

                } else {
                    correct = correct-1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Why do you want to work here?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Congratulations! you passed the initial interview.")) {

                } else {
                    // A pass reply matches here for +1 and again in the pass branch below for +20,
                    // giving +21 for that single reply.
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "I see, why should we hire you?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "How do you handle stress and pressure?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "That is not a university. Refer to my first question")) {

                } else {
                    correct = correct-1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Incomplete thought, refer to my question")) {

                } else {
                    correct = correct-1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "It's nice to know that one of your strengths is , How about your weakness? What is your greatest weakness?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "So you studied at with a course of and what we are expecting from you?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "So you studied at and what we are expecting from you?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Okay, but how are you different with other job applicants?")) {

                } else {
                    correct = correct+1
                }
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Tell me, what are your goals for the future?")) {

                } else {
                    correct = correct+1
                }
                 if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "I'm sorry but you fail the initial interview")) {

                } else {
                     // The failure reply adds 40 to wrong and saves both counters. Results then
                     // opens after 3.8 s, which leaves time to read the reply first.
                     wrong = wrong+40
                     spc!!.saveCorrectScore(correct)
                     spw!!.saveWrongScore(wrong)
                     object : CountDownTimer(3800, 50) {
                         override fun onTick(millisUntilFinished: Long) {}
                         override fun onFinish() {
                             startActivity(Intent(this@AI_interview_conversational, Results::class.java))
                         }
                     }.start()
                }
                 // Declared anew for each reply and captured by the timer below; it holds the pass
                 // text only when the pass branch runs.
                 var passWithAnswers = ""
                // The first phrase contains the second, so this test is true whenever the shorter
                // pass phrase appears.
                if (!(findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "That is not impossible for you to achieve your goal. Congratulations! you passed the initial interview.")
                        or findViewById<TextView>(R.id.outpuText).text.toString().contains("Congratulations! you passed the initial interview."))) {

                } else {
                     passWithAnswers= "Congratulations! you passed the initial interview."
                     // Worked example: if correct is 5 before a pass reply, +1 from the earlier
                     // check and +20 here save 26.
                     correct = correct+20
                     spc!!.saveCorrectScore(correct)
                     spw!!.saveWrongScore(wrong)
                     // After 100 ms the pass text is posted again as an HR message, and Results
                     // opens at 3.8 s.
                     object : CountDownTimer(100, 50) {
                         override fun onTick(millisUntilFinished: Long) {}
                         override fun onFinish() {
                             findViewById<ChatView>(R.id.my_chat_view).send(Message.Builder()
                                     .setUser(other)
                                     .setText(passWithAnswers)
                                     .build())

                         }
                     }.start()

                     object : CountDownTimer(3800, 50) {
                         override fun onTick(millisUntilFinished: Long) {}
                         override fun onFinish() {
                             startActivity(Intent(this@AI_interview_conversational, Results::class.java))
                         }
                     }.start()
                 }
                // This closing reply saves the counters unchanged and opens Results after the same
                // 3.8 s delay.
                if (!findViewById<TextView>(R.id.outpuText).text.toString().contains(
                                "Okay I will show you your result now")) {

                }else{
                    spc!!.saveCorrectScore(correct)
                    spw!!.saveWrongScore(wrong)
                    object : CountDownTimer(3800, 50) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            startActivity(Intent(this@AI_interview_conversational, Results::class.java))
                        }
                    }.start()
                }


                // Weight conversion intent
                val intentName = result.get().obj().getJSONObject("result").optJSONObject("metadata").optString("intentName")
                // Weight questions are handled as a separate intent, and the amount and unit are
                // read from result.parameters.
                if (intentName == "WEIGHT") {
                    val unit = result.get().obj().getJSONObject("result").getJSONObject("parameters").getString("unit-weight-name")
                    // With unit lb the amount is multiplied by 2.20462; any other unit divides it.
                    // For example, 10 gives 22.05 lb, or 4.54 in the other unit, formatted to two
                    // decimals.
                    var convertedWeight: Double = if (unit == "lb") result.get().obj().getJSONObject("result").getJSONObject("parameters").getJSONObject("unit-weight").getDouble("amount") * 2.20462
                    else result.get().obj().getJSONObject("result").getJSONObject("parameters").getJSONObject("unit-weight").getDouble("amount") / 2.20462
                    findViewById<ChatView>(R.id.my_chat_view).send(Message.Builder()
                            .setUser(other)
                            .setText("That's " + String.format("%.2f", convertedWeight) + " " + unit)
                            .build())

                }
                /**
                 * Set to blank for after click
                 */
                findViewById<ChatView>(R.id.my_chat_view).setInputText("")


                }
        })
    }

    /**
     * Returns true only when the active network is connected or connecting and either the Wi-Fi or
     * the mobile network is as well. An active network of any other type gives false.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            mobile != null && mobile.isConnectedOrConnecting || wifi != null && wifi.isConnectedOrConnecting
        } else false
    }


    /**
     * Returns the builder without showing it, so the caller decides when to show it. Ok finishes
     * this activity.
     */
    fun buildDialog(c: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(c)
        builder.setTitle("No Internet Connection")
        builder.setMessage("You Need to have Mobile Data or wifi to access this. Press ok to Exit")
        builder.setPositiveButton("Ok") { dialog, which ->
            finish()
        }
        return builder
    }
    /**
     * Replaces the default back action, so back never closes the screen directly. Yes saves both
     * counters and opens Results on top of this screen, and No only dismisses the dialog.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("See The Result")
        builder.setMessage("Are you want to see the results now?")
        builder.setPositiveButton("Yes") { dialog, which ->
            spc!!.saveCorrectScore(correct)
            spw!!.saveWrongScore(wrong)
            startActivity(Intent(this@AI_interview_conversational, Results::class.java))
        }
        builder.setNegativeButton("No") { dialog, which -> }
        val dialog = builder.create()
        dialog.show()
    }


    companion object {


        /**
         * Sent as the bearer token in the Authorization header of every Fuel request set up in
         * onCreate.
         */
        private const val ACCESS_TOKEN = "YOUR_DIALOGFLOW_ACCESS_TOKEN"
    }

}
