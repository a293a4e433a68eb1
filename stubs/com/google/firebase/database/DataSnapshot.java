// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a copy of one node's value.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The node as the given class, or null where the node is empty. */
    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(value, valueType);
    }
}
