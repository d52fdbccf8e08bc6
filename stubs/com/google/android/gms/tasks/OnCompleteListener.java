// Stand-in for OnCompleteListener (com.google.android.gms.tasks): told when a task has finished, with success or failure.
package com.google.android.gms.tasks;

public interface OnCompleteListener {

    void onComplete(Task task);
}
