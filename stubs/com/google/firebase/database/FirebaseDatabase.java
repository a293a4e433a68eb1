// Stand-in for Firebase Realtime Database: a small working replacement, its server included. It
// keeps one JSON tree in memory for the life of the process.
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final JsonObject root = new JsonObject();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
