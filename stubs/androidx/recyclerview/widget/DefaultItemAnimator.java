// Stand-in for DefaultItemAnimator (androidx.recyclerview.widget): the list's default item animator (whole-data changes are not animated).
package androidx.recyclerview.widget;

/**
 * Animates nothing, unlike the real one, which animates adds, removes, moves and changes.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
