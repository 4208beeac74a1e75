// Stand-in for the Firebase realtime database (not served; needs Google's servers): listener for a
// location's whole value, see Repo.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
