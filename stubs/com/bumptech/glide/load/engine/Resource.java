// Stand-in for Resource (com.bumptech.glide.load.engine): holds one loaded resource.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    /**
     * Glide's Resource also declares getResourceClass, getSize and recycle, which this stub lacks.
     */
    Z get();
}
