// Stand-in for SupportMapFragment (com.google.android.gms.maps): a fragment whose view is the MapView stand-in.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<g7.c_2> pending = new ArrayList<>();
    private g7.a_2 map;

    /** onCreateView: makes the map view and hands the map to the callbacks that asked before. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new g7.a_2(view);
        for (g7.c_2 callback : pending) {
            deliver(callback);
        }
        pending.clear();
        return view;
    }

    /** getMapAsync: the map goes to callback.e on the main looper once the view exists. */
    public void V(g7.c_2 callback) {
        if (map != null) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    /** The map, for tests reading its view (map.a): camera target, zoom and markers. */
    public g7.a_2 getMap() {
        return map;
    }

    private void deliver(g7.c_2 callback) {
        g7.a_2 readyMap = map;
        handler.post(() -> callback.e(readyMap));
    }
}
