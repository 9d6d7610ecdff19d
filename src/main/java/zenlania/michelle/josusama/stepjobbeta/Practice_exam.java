/*
 * Fills a RecyclerView with two exam cards and opens the chosen exam. Clicks are wired through an
 * attach listener, because the adapter binds no click listener of its own. The card position that
 * onClick reads is used as an index into exams, so the order of cards and the order of the exams
 * array must match.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the practice exams as cards. A click on a card opens the exam at the same position in
 * exams.
 */
public class Practice_exam extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * The index matches the order in which the cards are added in onCreate: 0 is the Business
     * card, 1 is the Verbal card. A new card needs its class added at the same position.
     */
    private final Class<?>[] exams = {practice_exam_business.class, Verbal_Result.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_exam);
        getSupportActionBar().hide();

        List<practice_exam_card_item> cards = new ArrayList<>();
        cards.add(new practice_exam_card_item(R.drawable.ic_aptitude_2, "Business",
                R.drawable.ic_aptitude_1, "Ten business and accounting questions in 50 seconds"));
        cards.add(new practice_exam_card_item(R.drawable.job_interview_3, "Verbal",
                R.drawable.interview_tip, "Your verbal score out of 20"));

        // Kept in a field because onClick asks it for the clicked card's adapter position.
        recyclerView = (RecyclerView) findViewById(R.id.practice_exam_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new practice_exam_adapter(this, cards));
        // The adapter binds no click listener, so each card gets this one when it is attached.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Runs again each time a recycled card is reattached, which only sets the same
                // listener again.
                view.setOnClickListener(Practice_exam.this);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The clicked card's position indexes exams. For example, the second card gives position 1
        // and opens Verbal_Result.
        startActivity(new Intent(Practice_exam.this, exams[recyclerView.getChildAdapterPosition(view)]));
    }
}
