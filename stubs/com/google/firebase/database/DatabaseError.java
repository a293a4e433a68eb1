// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the error a cancelled read
// reports. The in-memory replacement never cancels a read.
package com.google.firebase.database;

public abstract class DatabaseError {
    public abstract String getMessage();
}
