// Stand-in for Firebase Realtime Database (see FirebaseDatabase): one node of the in-memory tree,
// addressed by its slash-separated path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /** Stores the object's fields as this node, creating the nodes above it as needed. */
    public void setValue(Object value) {
        String[] names = names();
        JsonObject parent = database.root;
        for (int i = 0; i < names.length - 1; i++) {
            JsonElement next = parent.get(names[i]);
            if (!(next instanceof JsonObject)) {
                next = new JsonObject();
                parent.add(names[i], next);
            }
            parent = (JsonObject) next;
        }
        parent.add(names[names.length - 1], new Gson().toJsonTree(value));
    }

    /** Delivers the node's value on the main thread after this call returns. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(read()));
            }
        });
    }

    private JsonElement read() {
        JsonElement node = database.root;
        for (String name : names()) {
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(name);
        }
        return node == null ? null : node.deepCopy();
    }

    private String[] names() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
