/*
 * Stand-in for ChatMessageView (com.github.bassaer.chatmessageview), which no registry here
 * serves: a message and its Builder, with the members that the chat interview calls.
 */
package com.github.bassaer.chatmessageview.model;

public class Message {
    private ChatUser user;
    private String text;
    private boolean right;

    public ChatUser getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    /** True for a bubble on the right, the device user's side. */
    public boolean isRight() {
        return right;
    }

    public static class Builder {
        private final Message message = new Message();

        public Builder setUser(ChatUser user) {
            message.user = user;
            return this;
        }

        public Builder setText(String text) {
            message.text = text;
            return this;
        }

        public Builder setRight(boolean right) {
            message.right = right;
            return this;
        }

        public Message build() {
            return message;
        }
    }
}
