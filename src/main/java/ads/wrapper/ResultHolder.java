/*
 * Wraps a single Play services Task in an immutable holder.
 */
package ads.wrapper;

import com.google.android.gms.tasks.Task;

public final class ResultHolder {

    public final Task wrapped;

    public ResultHolder(Task wrapped) {
        this.wrapped = wrapped;
    }
}
