/*
 * Stand-in for ChatMessageView (com.github.bassaer.chatmessageview), which no registry here
 * serves: a chat user, with the name that the stand-in ChatView shows on a bubble.
 */
package com.github.bassaer.chatmessageview.model;

import android.graphics.Bitmap;

public class ChatUser {
    private final int id;
    private final String name;
    private final Bitmap icon;

    public ChatUser(int id, String name, Bitmap icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }
}
