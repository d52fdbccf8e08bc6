// Stand-in for Continuation (com.google.android.gms.tasks): turns a finished task into the next task.
package tasks;

import jobs.Task;

public interface Continuation {

    Task then(Task task) throws Exception;
}
