/*
 * Stand-in for ChatMessageView's ChatView (com.github.bassaer.chatmessageview), which no registry
 * here serves: only the members that the chat interview calls. A scrolling list of bubbles, each
 * with its user's name, on the left for others and on the right for setRight(true), in the
 * colours set here; below it an input box and a send button. Date separators and send times are
 * not shown; their colours are kept.
 */
package com.github.bassaer.chatmessageview.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.bassaer.chatmessageview.model.Message;

/**
 * Draws each message as a single TextView bubble, user name over text, in colours picked by
 * isRight(); the user's icon is not drawn. The message list takes all height left above the input
 * row, and send() scrolls only after a post, so the new bubble is laid out first.
 */
public class ChatView extends LinearLayout {
    private final ScrollView scrollView;
    private final LinearLayout messages;
    private final EditText input;
    private final ImageButton sendButton;
    private int leftMessageTextColor = 0xFF000000;
    private int rightMessageTextColor = 0xFF000000;
    private int leftBubbleColor = 0xFFE0E0E0;
    private int rightBubbleColor = 0xFFE0E0E0;
    private int dateSeparatorColor;
    private int sendTimeTextColor;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scrollView = new ScrollView(context);
        messages = new LinearLayout(context);
        messages.setOrientation(VERTICAL);
        scrollView.addView(messages);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(context);
        input = new EditText(context);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new ImageButton(context);
        inputRow.addView(sendButton);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds the message's bubble at the end of the list and scrolls to it. */
    public void send(Message message) {
        float density = getResources().getDisplayMetrics().density;
        TextView bubble = new TextView(getContext());
        bubble.setText(message.getUser().getName() + "\n" + message.getText());
        bubble.setTextColor(message.isRight() ? rightMessageTextColor : leftMessageTextColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(message.isRight() ? rightBubbleColor : leftBubbleColor);
        background.setCornerRadius(12 * density);
        bubble.setBackground(background);
        int padding = (int) (10 * density);
        bubble.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = message.isRight() ? Gravity.END : Gravity.START;
        params.setMargins(padding, padding / 2, padding, padding / 2);
        messages.addView(bubble, params);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void setLeftMessageTextColor(int color) {
        leftMessageTextColor = color;
    }

    public void setRightMessageTextColor(int color) {
        rightMessageTextColor = color;
    }

    public void setLeftBubbleColor(int color) {
        leftBubbleColor = color;
    }

    public void setRightBubbleColor(int color) {
        rightBubbleColor = color;
    }

    public void setDateSeparatorColor(int color) {
        dateSeparatorColor = color;
    }

    public void setSendTimeTextColor(int color) {
        sendTimeTextColor = color;
    }

    public String getInputTextHint() {
        return String.valueOf(input.getHint());
    }

    public void setInputTextHint(String hint) {
        input.setHint(hint);
    }

    public int getInputTextColor() {
        return input.getCurrentTextColor();
    }

    public void setInputTextColor(int color) {
        input.setTextColor(color);
    }

    public String getInputText() {
        return input.getText().toString();
    }

    public void setInputText(String text) {
        input.setText(text);
    }

    public void setSendIcon(int resId) {
        sendButton.setImageResource(resId);
    }

    public void setSendButtonColor(int color) {
        sendButton.setColorFilter(color);
    }

    public void setOnClickSendButtonListener(View.OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }
}
