// Stand-in for the BannerSlider library (ss.com.bannerslider), not served by the registry: only the members this app calls.
package ss.com.bannerslider.banners;

import android.widget.ImageView;

public abstract class Banner {
    public abstract void show(ImageView view);
}
