/*
 * Checks deep-link routing in MainDrawerActivity. Each test edits the TrixServer's seeded data
 * where needed, then open starts the app once and hands MainDrawerActivity an ACTION_VIEW intent
 * carrying a portal link, returning the activity that link starts. assertShows checks that
 * activity's type and waits for a title in its view tree. A private app that is signed out starts
 * nothing for a link.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Station;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Portal links opened in the app route to the post, station, coupon, event or store they name. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** The app has run once; the system then hands it a link. */
    private static Activity open(String link) {
        // The first start carries no link.
        StandIns.launch(new Intent());
        // The link arrives in a fresh MainDrawerActivity as the data of an ACTION_VIEW intent.
        Activity main = StandIns.open(MainDrawerActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return StandIns.follow(main);
    }

    private static void assertShows(Activity screen, Class<? extends Activity> type, String text) {
        // The screen type is checked first, then the text is awaited, since the content loads
        // after the activity starts.
        assertEquals(type, screen.getClass());
        assertNotNull(StandIns.waitForText(screen.getWindow().getDecorView(), text));
    }

    @Test
    public void postLinkOpensThePost() {
        // StandIns.trix runs before the app starts in every test here.
        StandIns.trix();
        assertShows(open("https://portal.example/noticias/novo-parque-no-centro"), PostActivity.class, "Prefeitura anuncia novo parque no centro");
    }

    @Test
    public void stationLinkOpensTheStation() {
        StandIns.trix();
        Activity station = open("http://portal.example/cultura");
        assertShows(station, StationActivity.class, "Orquestra jovem faz concerto gratuito no teatro");
        // The link's path names the station, and the started screen gets that Station as a
        // parcelable with its id.
        assertEquals(3, ((Station) station.getIntent().getParcelableExtra("station")).id);
    }

    @Test
    public void couponLinkOpensTheCoupon() {
        StandIns.trix();
        assertShows(open("https://portal.example/temaqui/cupom/cupom-gelato"), CouponActivity.class, "Segunda bola com 15% de desconto");
    }

    @Test
    public void eventLinkOpensTheEvent() {
        // The schedule station links name: https://portal.example/<stationScheduleName>/events/<slug>.
        StandIns.trix().data().getAsJsonObject("network").addProperty("stationScheduleName", "agenda");
        assertShows(open("https://portal.example/agenda/events/show-mpb-praca"), EventActivity.class, "Show de MPB na praça");
    }

    @Test
    public void storeLinkOpensTheStore() {
        // A station with show false whose slug matches the link's first segment; the store's slug
        // follows it in the link.
        JsonObject listing = new JsonObject();
        listing.addProperty("id", 5);
        listing.addProperty("name", "temaqui");
        listing.addProperty("stationSlug", "temaqui");
        listing.addProperty("show", false);
        StandIns.trix().data().getAsJsonArray("stations").add(listing);
        assertShows(open("https://portal.example/temaqui/padaria-pao-quente"), ClassifiedActivity.class, "Padaria Pão Quente");
    }

    @Test
    public void privateAppIgnoresLinksWhileSignedOut() {
        // With privateApp set, a signed-out start lands on AuthActivity, as the next line checks.
        StandIns.trix().data().getAsJsonObject("network").addProperty("privateApp", true);
        assertEquals(AuthActivity.class, StandIns.launch(new Intent()).getClass());
        // Location permissions are granted before the link is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/cultura"));
        Activity main = StandIns.open(MainDrawerActivity.class, link);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, no activity has been started for the link.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
