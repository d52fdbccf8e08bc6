// Stand-in for Collections2.FilteredCollection (com.google.common.collect), top level: a view of the elements of unfiltered that predicate accepts.
// (A stand-in named Collections2 would hide Guava's own on the test class path.)
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.common.base.Predicate;

/**
 * Only reading works: add throws UnsupportedOperationException and removal fails in the iterator,
 * while Guava's filtered view adds to and removes from the unfiltered collection.
 */
public class FilteredCollection<E> extends AbstractCollection<E> {
    public final Collection<E> unfiltered;
    public final Predicate<? super E> predicate;

    public FilteredCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> source = unfiltered.iterator();
        return new Iterator<E>() {
            private E next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    E candidate = source.next();
                    if (predicate.apply(candidate)) {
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
        for (E element : unfiltered) {
            if (predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }
}
