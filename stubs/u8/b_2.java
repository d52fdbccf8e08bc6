// Stand-in for Collections2.FilteredCollection (com.google.common.collect): a view of the elements of h that i accepts.
package u8;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import t8.a_2;

public class b_2<E> extends AbstractCollection<E> {
    public final Collection<E> h;
    public final a_2<? super E> i;

    public b_2(Collection<E> unfiltered, a_2<? super E> predicate) {
        this.h = unfiltered;
        this.i = predicate;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> source = h.iterator();
        return new Iterator<E>() {
            private E next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    E candidate = source.next();
                    if (i.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }

    @Override
    public int size() {
        int count = 0;
        for (E element : h) {
            if (i.apply(element)) {
                count++;
            }
        }
        return count;
    }
}
