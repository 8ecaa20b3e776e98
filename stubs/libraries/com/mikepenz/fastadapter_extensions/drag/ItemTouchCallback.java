// Stand-in for the FastAdapter extensions library (com.mikepenz.fastadapter_extensions), not served at a matching version: only the members this app calls.
package com.mikepenz.fastadapter_extensions.drag;

public interface ItemTouchCallback {
    boolean itemTouchOnMove(int oldPosition, int newPosition);

    void itemTouchDropped(int oldPosition, int newPosition);
}
