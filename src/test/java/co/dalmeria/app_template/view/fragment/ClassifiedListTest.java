/*
 * Exercises the stores tab and the screens it opens against the data served by TrixServer. With
 * coupons allowed, the tab is a feed with a coupon strip and then store cards. listMode turns
 * coupons off before the app starts, which turns the tab into a paged list with search, filter and
 * a map view. Tests open the tab with storesTab. They read titles from the FastAdapter items of
 * every shown RecyclerView through stores(), and find fragments by walking the fragment managers.
 * The map cannot render here, so the map presenter is driven by hand against a view that records
 * what it gets.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.presenter.ClassifiedMapPresenter;
import co.dalmeria.app_template.view.activity.ClassifiedsActivity;
import co.dalmeria.app_template.view.activity.CouponActivity;
import co.dalmeria.app_template.view.adapter.ClassifiedCardAdapterItem;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonParser;
import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class ClassifiedListTest {

    /**
     * The five store titles of the default data in alphabetical order, which the full list and a
     * cleared search must match exactly.
     */
    private static final List<String> BY_TITLE = List.of("Conserta Tudo", "Livraria Página", "Moda Serena", "Padaria Pão Quente", "Sorveteria Gelato");

    @Test
    public void feedShowsTheCouponStripThenStoreCardsWhoseButtonsActOnTheStore() {
        Activity main = StandIns.launchApp();
        View root = storesTab(main);
        assertNotNull(StandIns.waitForText(root, "Segunda bola com 15% de desconto"));
        View card = StandIns.row(StandIns.waitForText(root, "Padaria Pão Quente"));
        shadowOf(main).clearNextStartedActivities();

        // The phone button starts the dialer directly, while the map and share buttons go through
        // a chooser that chosen() unwraps.
        card.findViewById(R.id.button_phone).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+55 00 3000-3001", dial.getDataString());
        card.findViewById(R.id.button_map).performClick();
        // The geo URI gives the store's coordinates, then repeats them in the query with the store
        // name in parentheses and spaces turned into plus signs.
        assertEquals("geo:-8.0625,-34.8715?q=-8.0625,-34.8715(Padaria+Pão+Quente)", chosen(main).getDataString());
        card.findViewById(R.id.button_share).performClick();
        assertEquals("Padaria Pão Quente\nhttps://portal.example/temaqui/lista/padaria-pao-quente?utm_source=android&utm_medium=mobile&utm_campaign=classified",
                chosen(main).getStringExtra(Intent.EXTRA_TEXT));

        // The coupon button opens the store's coupon screen, which must name the store as the one
        // offering it.
        card.findViewById(R.id.button_coupon).performClick();
        Activity coupon = StandIns.follow(main);
        assertEquals(CouponActivity.class, coupon.getClass());
        assertNotNull(StandIns.waitForText(coupon.getWindow().getDecorView(), "10% no café da manhã"));
        assertNotNull(StandIns.waitForText(coupon.getWindow().getDecorView(), "Cupom oferecido por Padaria Pão Quente"));
    }

    @Test
    public void feedListsOnlyTheStoresWithinReachOfTheUser() {
        StandIns.trix();
        // From latitude -8.25, the store at -8.12 on the same longitude is 0.13 degrees of
        // latitude away, about 0.13 × 111 ≈ 14.4 km, the distance its card shows. The stores near
        // -8.06 are over 20 km off and must drop out of the feed.
        locateUserAt(-8.2500, -34.9000);
        View root = storesTab(StandIns.follow(StandIns.splash()));
        assertNotNull(StandIns.waitForText(root, "Segunda bola com 15% de desconto"));
        assertTrue(StandIns.idleUntil(() -> stores(root).equals(List.of("Sorveteria Gelato"))));
        // The address text keeps two spaces before the state, and the distance is written with a
        // decimal comma after a bullet.
        assertNotNull(StandIns.waitForText(root, "Rua da Praia, 8, Orla, Vila Serena  - PE • 14,4 km"));
    }

    @Test
    public void listLoadsTheNextPageWhenScrolledToItsEnd() {
        TrixServer trix = listMode();
        // Adds one hundred stores, ids 9100 to 9199 titled Loja 100 to Loja 199, to the five of
        // the default data, making 105 in all.
        for (int i = 100; i < 200; i++) {
            trix.data().getAsJsonArray("classifieds").add(JsonParser.parseString("{\"postId\": " + (9000 + i) + ", \"stationId\": 2, \"title\": \"Loja " + i + "\"}"));
        }
        View root = storesTab(StandIns.follow(StandIns.splash()));
        // The first page stops at 100 stores and must leave out the store the next assertion
        // names.
        assertTrue(StandIns.idleUntil(() -> stores(root).size() == 100));
        assertFalse(stores(root).contains("Sorveteria Gelato"));

        // Looking for the missing store has to bring in the next page; once it shows, all 105
        // stores must be listed.
        assertNotNull(StandIns.waitForText(root, "Sorveteria Gelato"));
        assertEquals(105, stores(root).size());
    }

    @Test
    public void listSendsTheUsersLocationAndShowsHowFarEachStoreIs() {
        listMode();
        // The device sits on the coordinates of the store at -8.12, -34.9, so that store comes
        // first with a distance of 0,0 km.
        locateUserAt(-8.1200, -34.9000);
        View root = storesTab(StandIns.follow(StandIns.splash()));
        assertTrue(StandIns.idleUntil(() -> stores(root).size() == 5));
        assertEquals("Sorveteria Gelato", stores(root).get(0));
        assertNotNull(StandIns.waitForText(root, "Rua da Praia, 8, Orla, Vila Serena  - PE • 0,0 km"));
    }

    @Test
    public void listCardButtonsOpenTheMapAppsDialAndShare() {
        listMode();
        Activity main = StandIns.follow(StandIns.splash());
        View card = StandIns.row(StandIns.waitForText(storesTab(main), "Padaria Pão Quente"));
        shadowOf(main).clearNextStartedActivities();

        card.findViewById(R.id.button_map).performClick();
        assertEquals("geo:-8.0625,-34.8715?q=-8.0625,-34.8715(Padaria+Pão+Quente)", chosen(main).getDataString());
        card.findViewById(R.id.button_phone).performClick();
        assertEquals("tel:+55 00 3000-3001", shadowOf(main).getNextStartedActivity().getDataString());
        card.findViewById(R.id.button_share).performClick();
        assertEquals("Padaria Pão Quente\nhttps://portal.example/temaqui/lista/padaria-pao-quente?utm_source=android&utm_medium=mobile&utm_campaign=classified",
                chosen(main).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchFiresFromTwoLettersAndAnEmptyTextBringsBackEveryStore() {
        listMode();
        Activity main = StandIns.follow(StandIns.splash());
        View root = storesTab(main);
        // Waits for the full list before typing, so the size checks below compare against all five
        // stores.
        assertTrue(StandIns.idleUntil(() -> stores(root).equals(BY_TITLE)));
        EditText search = searchText(main);

        search.setText("p");
        shadowOf(Looper.getMainLooper()).idle();
        // One letter must not start a search: idleUntil is expected to give up and return false
        // because the list never changes from five.
        assertFalse(StandIns.idleUntil(() -> stores(root).size() != 5));
        search.setText("pa");
        // Two letters start the search, which must leave the two stores matching "pa".
        assertTrue(StandIns.idleUntil(() -> stores(root).equals(List.of("Livraria Página", "Padaria Pão Quente"))));
        search.setText("");
        // Clearing the text must bring back all five stores in title order.
        assertTrue(StandIns.idleUntil(() -> stores(root).equals(BY_TITLE)));
    }

    @Test
    public void searchInTheCouponFeedLeavesTheFeedAsItIs() {
        Activity main = StandIns.launchApp();
        View root = storesTab(main);
        assertTrue(StandIns.idleUntil(() -> stores(root).size() == 5));
        // Typing while the coupon feed is shown must leave the feed's five cards as they were.
        searchText(main).setText("moda");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, stores(root).size());
    }

    @Test
    public void filterSendsTheChosenCategoriesAndPaymentsAndKeepsThem() {
        listMode();
        Activity main = StandIns.follow(StandIns.splash());
        View root = storesTab(main);
        assertTrue(StandIns.idleUntil(() -> stores(root).size() == 5));

        View sheet = openFilter(main);
        StandIns.waitForText(sheet, "Alimentação").performClick();
        StandIns.waitForText(sheet, "ticket").performClick();
        StandIns.waitForText(sheet, "Aplicar").performClick();
        // Choosing the category "Alimentação" and the ticket payment, then applying, must leave a
        // single store.
        assertTrue(StandIns.idleUntil(() -> stores(root).equals(List.of("Livraria Página"))));

        // A pull to refresh lists with the kept choice, and the sheet opens with it.
        fragment(((FragmentActivity) main).getSupportFragmentManager(), MainFragment.class).onRefresh();
        // After the pull to refresh, idleUntil on any change is expected to time out, so the list
        // still holds only that store.
        assertFalse(StandIns.idleUntil(() -> !stores(root).equals(List.of("Livraria Página"))));
        View again = openFilter(main);
        // The reopened sheet must mark the kept choices; selected() reads them as the tags that
        // have a layout colour set.
        assertEquals(List.of("Alimentação"), selected(again.findViewById(R.id.categories)));
        assertEquals(List.of(PaymentMethod.ticket.name()), selected(again.findViewById(R.id.payment_methods)));
    }

    @Test
    public void mapViewShowsTheNetworksIndoorMapWhenItHasOne() {
        TrixServer trix = listMode();
        // The indoor map address points at the local TrixServer port, so the WebView's last loaded
        // URL can be compared with it exactly.
        String indoor = "http://127.0.0.1:" + trix.getPort() + "/pages/guia";
        trix.data().getAsJsonObject("network").addProperty("indoorMapUrl", indoor);
        Activity main = StandIns.follow(StandIns.splash());
        View root = storesTab(main);
        assertTrue(StandIns.idleUntil(() -> stores(root).size() == 5));

        // The toggle item is sent straight to onOptionsItemSelected, which swaps the list for
        // ClassifiedMapFragment.
        main.onOptionsItemSelected(item(main, R.id.action_toggle_view));
        assertTrue(StandIns.idleUntil(() -> fragment(((FragmentActivity) main).getSupportFragmentManager(), ClassifiedMapFragment.class) != null));
        View map = fragment(((FragmentActivity) main).getSupportFragmentManager(), ClassifiedMapFragment.class).getView();
        WebView web = map.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        // With an indoor map, the web view is visible and the native map content is gone.
        assertEquals(View.GONE, map.findViewById(R.id.content).getVisibility());
        assertEquals(indoor, shadowOf(web).getLastLoadedUrl());
        // The list is no longer shown, so stores() finds no cards.
        assertTrue(stores(root).isEmpty());

        // A second toggle must bring the list back with all five stores.
        main.onOptionsItemSelected(item(main, R.id.action_toggle_view));
        assertTrue(StandIns.idleUntil(() -> stores(root).size() == 5));
    }

    @Test
    public void mapPresenterHandsTheMapEachStoreWithItsPlaceNearestFirst() {
        listMode();
        Activity main = StandIns.follow(StandIns.splash());
        storesTab(main);
        main.onOptionsItemSelected(item(main, R.id.action_toggle_view));
        assertTrue(StandIns.idleUntil(() -> fragment(((FragmentActivity) main).getSupportFragmentManager(), ClassifiedMapFragment.class) != null));
        ClassifiedMapFragment map = fragment(((FragmentActivity) main).getSupportFragmentManager(), ClassifiedMapFragment.class);
        // The SupportMapFragment lives in the map fragment's child manager, not in the activity's.
        assertNotNull(fragment(map.getChildFragmentManager(), SupportMapFragment.class));

        // The map never gets ready here, so the presenter is built as onMapReady builds it without
        // a located station or device: the fragment's args and the default centre.
        List<String> markers = new ArrayList<>();
        // The recording MapView gets the stores once onAfterCreate has loaded them, so the test
        // waits for the list to fill.
        new ClassifiedMapPresenter(new MapView(markers), map.args, new LatLng(-8.0774236, -34.89587)).onAfterCreate();
        assertTrue(StandIns.idleUntil(() -> !markers.isEmpty()));
        // From the centre -8.0774236, -34.89587 the located stores come in rising distance, about
        // 2.4, 2.7, 3.2 and 4.7 km. The store with no location prints null and is expected in
        // second place.
        assertEquals(List.of(
                "Livraria Página|Rua Nova, 77, Centro, Vila Serena  - PE|-8.064,-34.879",
                "Conserta Tudo|Rua do Sol, 45, Boa Vista, Vila Serena  - PE|null",
                "Moda Serena|Av. Central, 300, Centro, Vila Serena  - PE|-8.065,-34.875",
                "Padaria Pão Quente|Rua das Flores, 12, Centro, Vila Serena  - PE|-8.0625,-34.8715",
                "Sorveteria Gelato|Rua da Praia, 8, Orla, Vila Serena  - PE|-8.12,-34.9"), markers);
    }

    @Test
    public void allStoresScreenOpensFromTheMenuAndFromTheFeedsSeeMore() {
        Activity main = StandIns.launchApp();
        View root = storesTab(main);
        // The menu item opens the full store list screen, which must show all five stores in title
        // order.
        main.onOptionsItemSelected(item(main, R.id.action_tem_aqui));
        Activity all = StandIns.follow(main);
        assertEquals(ClassifiedsActivity.class, all.getClass());
        assertTrue(StandIns.idleUntil(() -> stores(all.getWindow().getDecorView()).equals(BY_TITLE)));

        // Back on the main screen, the feed's "Ver mais" row must open the same screen.
        StandIns.row(StandIns.waitForText(root, "Ver mais")).performClick();
        Activity more = StandIns.follow(main);
        assertEquals(ClassifiedsActivity.class, more.getClass());
        assertTrue(StandIns.idleUntil(() -> stores(more.getWindow().getDecorView()).equals(BY_TITLE)));
    }

    private static void locateUserAt(double latitude, double longitude) {
        // Grants fine location, turns on the GPS provider and sends one fix stamped with the
        // current time, so the app finds this point when it asks where the device is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
    }

    private static TrixServer listMode() {
        TrixServer trix = StandIns.trix();
        // Turning coupons off in the network data turns the stores tab from the coupon feed into
        // the plain list. Tests call this before the splash, so the app starts with that setting.
        trix.data().getAsJsonObject("network").addProperty("allowCoupon", false);
        return trix;
    }

    private static View storesTab(Activity main) {
        View root = main.getWindow().getDecorView();
        // Taps the stores item and returns the decor view, so lookups search the whole window.
        root.findViewById(R.id.navigation1).performClick();
        return root;
    }


    private static MenuItem item(Activity activity, int id) {
        // Items are looked up in the toolbar's own menu by id.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static Intent chosen(Activity activity) {
        // Takes the next started intent, a chooser, and returns the intent wrapped in it. Reading
        // it removes it from the queue, so each button's intent is read once.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static EditText searchText(Activity main) {
        // The item is expanded first so its SearchView exists. The inner EditText is then found
        // through the framework id android:id/search_src_text.
        item(main, R.id.search_classified).expandActionView();
        SearchView search = (SearchView) item(main, R.id.search_classified).getActionView();
        return search.findViewById(search.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
    }

    private static View openFilter(Activity main) {
        main.onOptionsItemSelected(item(main, R.id.action_filter));
        // Idling the main looper lets the filter sheet's dialog show before it is read as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waiting for the "creditCard" tag makes sure the payment tags are loaded before any tap.
        StandIns.waitForText(sheet, "creditCard");
        return sheet;
    }

    private static List<String> selected(TagView tags) {
        List<String> texts = new ArrayList<>();
        for (Tag tag : tags.getTags()) {
            // A tag counts as chosen when its layoutColor is non-zero, so unchosen tags are
            // expected to have colour 0.
            if (tag.layoutColor != 0) {
                texts.add(tag.text);
            }
        }
        return texts;
    }

    /** The store cards of the lists on screen, in list order. */
    private static List<String> stores(View view) {
        List<String> titles = new ArrayList<>();
        // A hidden view and everything under it add nothing, so a list behind another tab or
        // behind the map is left out.
        if (!view.isShown()) {
            return titles;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AbstractAdapter) {
            // Titles come from the adapter's items, not from bound views, so cards scrolled off
            // screen still count; that is what lets the paging test see 100 and then 105.
            FastAdapter<?> adapter = ((AbstractAdapter<?>) ((RecyclerView) view).getAdapter()).getFastAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof ClassifiedCardAdapterItem) {
                    // Only ClassifiedCardAdapterItem entries are kept, so items of any other type
                    // in the same list are skipped.
                    titles.add(((ClassifiedCardAdapterItem) adapter.getItem(i)).classified.title);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Other view groups are walked child by child, so titles from several shown lists
                // are joined in the order of the view tree.
                titles.addAll(stores(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth first: a fragment of the asked type is returned at once; otherwise the child
        // managers of added fragments are searched, and null means none was found.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Child managers are only read from added fragments.
            T found = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Stands for the map, which cannot render here: records the marker data it is handed. */
    private static final class MapView implements IClassifiedContract.IMapView {
        /**
         * This list is shared with the test, which waits for it to fill and then compares it
         * whole.
         */
        private final List<String> markers;

        MapView(List<String> markers) {
            this.markers = markers;
        }

        @Override
        public void showClassifieds(List<Classified> classifieds) {
            for (Classified c : classifieds) {
                // Each store becomes its title, its address and then "latitude,longitude" joined
                // by bars, with the text null when it has no location.
                markers.add(c.title + "|" + c.address + "|" + (c.location == null ? null : c.location.latitude + "," + c.location.longitude));
            }
        }

        @Override
        public void openClassified(Classified classified) {
        }

        @Override
        public void searchOnDemand(String query) {
        }

        @Override
        public void search(List<String> categories, List<PaymentMethod> paymentMethods, String filter) {
        }

        @Override
        public void showError(String message) {
            // Errors go into the same list, so a failed load ends the wait and shows up as a
            // mismatch in the marker check instead of a timeout.
            markers.add("error " + message);
        }

        @Override
        public void showInfo(String message) {
        }
    }
}
