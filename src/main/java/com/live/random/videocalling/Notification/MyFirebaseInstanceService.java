/*
 * An empty FirebaseInstanceIdService subclass; every behavior it has is inherited.
 */
package com.live.random.videocalling.Notification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceService extends FirebaseInstanceIdService {
}
