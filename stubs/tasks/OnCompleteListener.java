// Stand-in for OnCompleteListener (com.google.android.gms.tasks): told when a task has finished, with success or failure.
package tasks;

import jobs.Task;

public interface OnCompleteListener {

    void onComplete(Task task);
}
