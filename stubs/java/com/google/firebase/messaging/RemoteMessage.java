// Stand-in for Firebase Messaging: a message made from its notification body.
package com.google.firebase.messaging;

public class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(String body) {
        notification = new Notification(body);
    }

    /** Get notification. */
    public Notification b() {
        return notification;
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** Get body. */
        public String a() {
            return body;
        }
    }
}
