// Stand-in for the CarouselView library (com.synnapps.carouselview), not served by the registry: only the members this app calls.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
