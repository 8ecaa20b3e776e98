// Stand-in for the BannerSlider library (ss.com.bannerslider), not served by the registry: only the members this app calls.
package ss.com.bannerslider.banners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RemoteBanner extends Banner {
    private final String url;
    private Drawable errorDrawable;

    public RemoteBanner(String url) {
        this.url = url;
    }

    public RemoteBanner setErrorDrawable(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    @Override
    public void show(ImageView view) {
        Glide.with(view).load(url).error(errorDrawable).into(view);
    }
}
