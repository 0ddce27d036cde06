// Stand-in for Firebase Messaging: a message made from its notification body.
package com.google.firebase.messaging;

public class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(String body) {
        notification = new Notification(body);
    }

    /**
     * Never null here; Firebase gives null for data-only messages.
     */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
