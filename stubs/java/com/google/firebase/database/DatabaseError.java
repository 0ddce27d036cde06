// Stand-in for Firebase Realtime Database: a read error (the local tree never reports one).
package com.google.firebase.database;

public class DatabaseError {
}
