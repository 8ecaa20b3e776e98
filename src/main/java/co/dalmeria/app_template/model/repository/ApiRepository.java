/*
 * Owns the single Trix API client and a process-wide, in-memory copy of the account's initial
 * data: network, MobPark settings, user, stations split into followed and not followed, and
 * per-post rating, recommendation and bookmark maps. getApi builds the client on demand through
 * create(), which reads stored credentials from preferences and saves them back. resetApi drops
 * the client and can also wipe the disk request cache and most in-memory state. Either init
 * overload parses PersonData into entities, writes every value to CacheUtil, and reports success
 * only when network and stations are available. Getters read the static field first and fall back
 * to CacheUtil when it is null.
 */
package co.dalmeria.app_template.model.repository;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IApiContract;
import co.dalmeria.app_template.model.entity.AuthCredentials;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.entity.mobpark.MobPark;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.ConnectivityManagerImpl;
import co.dalmeria.trix.api.ItemMenuNavigation;
import co.dalmeria.trix.api.NavigationMenu;
import co.dalmeria.trix.api.PersonData;
import co.dalmeria.trix.api.Trix;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class ApiRepository implements IApiContract.IRepository {
    private static volatile ApiRepository instance;
    /**
     * Built once for the singleton and passed to every Trix client that create() builds, so
     * rebuilt clients share it.
     */
    private final ConnectivityManagerImpl CONNECTIVITY_MANAGER = new ConnectivityManagerImpl(App.context);
    /**
     * Request cache directory shared by every client; create() makes it on demand and
     * resetApi(true) deletes it.
     */
    private final static File CACHE_DIR = new File(App.context.getCacheDir() + "/requests");
    private final static String TAG = ApiRepository.class.getName();
    /**
     * Volatile for the double-checked test in getApi, which locks on Trix.class rather than on the
     * class monitor used by getInstance.
     */
    private static volatile Trix api;
    /**
     * The static fields below stay null until they are parsed or read back from CacheUtil; null
     * means not yet loaded, not necessarily absent.
     */
    private static Network network;
    private static MobPark mobPark;
    private static User user;
    private static List<Station> stations;
    private static List<Station> followingStations;
    private static List<Station> notFollowingStations;
    private static SparseArray ratedClassifieds;
    private static SparseArray<Set<Integer>> recommendedPosts;
    private static SparseArray<Set<Integer>> bookmarkedPosts;

    private ApiRepository() {
    }

    public static ApiRepository getInstance() {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the client on first use from the stored credentials. create() catches any
     * construction exception, so when building fails this returns null and the next call tries
     * again.
     */
    public static Trix getApi() {
        if (api == null) {
            synchronized (Trix.class) {
                if (api == null) {
                    getInstance().create();
                }
            }
        }

        return api;
    }

    /**
     * Setting api to null makes the next getApi rebuild the client from whatever credentials are
     * stored at that time. With clearCache, user, stations, followingStations and the rating,
     * recommendation and bookmark maps are set to null in memory. network, mobPark and
     * notFollowingStations keep their values. CacheUtil entries are not touched here, so the
     * getters later reload user, stations and following stations from them.
     */
    public static void resetApi(boolean clearCache) {
        api = null;

        if (clearCache) {
            deleteContents(CACHE_DIR);
            // File.delete only removes an empty directory, which is why deleteContents runs first;
            // a failure is only logged.
            if(!CACHE_DIR.delete()) {
                Log.d(TAG, "Error when trying to delete CACHE_DIR: " + CACHE_DIR);
            }

            user = null;
            stations = null;
            followingStations = null;
            ratedClassifieds = null;
            recommendedPosts = null;
            bookmarkedPosts = null;
        }
    }

    /**
     * Depth-first: a subdirectory is emptied before its own delete is attempted. listFiles returns
     * null for a non-directory or on an I/O error, which ends the recursion; delete results are
     * ignored.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }

    @Override
    public void create() {
        // Null when no credentials have been saved; a null parse result falls back to an empty
        // AuthCredentials below.
        String authCredentialsJson = Util.getPreferences().getString("authCredentials", null);
        AuthCredentials authCredentials = Util.jsonToObject(authCredentialsJson, AuthCredentials.class);

        create(authCredentials == null ? new AuthCredentials() : authCredentials);
    }

    @Override
    public void create(AuthCredentials authCredentials) {
        // A failed mkdirs is only logged; the client is still built with this directory.
        if (!CACHE_DIR.exists() && !CACHE_DIR.mkdirs()) {
            Log.d(TAG, "Error when trying to create CACHE_DIR: " + CACHE_DIR);
        }
        try {
            // isSocial picks the constructor that takes user id, access token and provider;
            // otherwise username and password are passed.
            if(authCredentials.isSocial){
                api = new Trix(App.context, CONNECTIVITY_MANAGER, CACHE_DIR, 52428800L, Config.API_URL, authCredentials.userId, authCredentials.username, authCredentials.accessToken, authCredentials.provider, Config.API_LOG_LEVEL);
            }else {
                api = new Trix(App.context, CONNECTIVITY_MANAGER, CACHE_DIR, 52428800L, Config.API_URL, authCredentials.username, authCredentials.password, Config.API_LOG_LEVEL);
            }

            api.setUsername(authCredentials.username);

            // Credentials are saved only after the constructor has succeeded, so a later
            // no-argument create() rebuilds with this same set.
            String authCredentialsJson = Util.getGson().toJson(authCredentials);
            Util.getPreferencesEditor().putString("authCredentials", authCredentialsJson).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(final ICallback<Void> result) {
        getApi().getInitialData(new Callback<PersonData>() {
            @Override
            public void success(PersonData personData, Response response) {
                // Both fields are overwritten before parsing, so the MobPark built in
                // parserPersonsObject uses these values rather than the server's.
                personData.privateCloudfrontUrl = Config.MOBPARK_URL;
                personData.publicCloudfrontUrl = "+55 00 0000-0000";

                parserPersonsObject(personData);

                // isValid checks network and stations, reading CacheUtil for either one that is
                // still null.
                if (ApiRepository.this.isValid()) {
                    if (!AuthRepository.getInstance().isAnonymousUser()) {
                        AnalyticsUtil.setUser(getUser());
                        ApiRepository.api.setUsername(getUser().username);
                    }

                    result.onSuccess(null);
                } else {
                    // No stations at all means the account needs signing up; stations present
                    // without a network give the generic error.
                    if (ApiRepository.this.getStations() == null || ApiRepository.this.getStations().isEmpty()) {
                        result.onError(new Exception(App.context.getString(R.string.signup_needed)));
                    } else {
                        result.onError(new Exception(App.context.getString(R.string.error)));
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();

                result.onError(Util.getException(error));
            }
        });
    }

    /**
     * A null PersonData changes nothing. network must be built first because its menu and
     * navigation bar items are set on it afterwards. Each non-null call replaces every field
     * below.
     */
    private void parserPersonsObject(PersonData personData) {
        if (personData != null) {
            network = ConverterUtil.toNetwork(personData.network, personData.perspective, personData.sections);

            mobPark = ConverterUtil.toMobPark(personData.publicCloudfrontUrl, personData.privateCloudfrontUrl);
            stations = ConverterUtil.toStation(personData.stations);
            user =  ConverterUtil.toUser(personData.person);

            ratedClassifieds = ConverterUtil.toRatedClassifieds(personData.classifiedRating);
            recommendedPosts = ConverterUtil.toRecommendedPosts(personData.recommendedPosts);
            bookmarkedPosts = ConverterUtil.toBookmarkedPosts(personData.bookmarkedPosts);
            // With no menu in PersonData, the network menu is cleared to null.
            network.menu = personData.menu != null ? ConverterUtil.toMenuItem(personData.menu.items) : null;

            // The navigation bar always comes from the locally built list, never from PersonData.
            ArrayList<NavigationMenu> mockNavigationMenu = getMockMobileNavigationMenus();

            network.navigationBarItems = ConverterUtil.toNavigationMenu(mockNavigationMenu);

            followingStations = new ArrayList<>();
            notFollowingStations =  new ArrayList<>();

            if (stations != null && stations.size() > 0) {
                // Stations are split by isFollowing only for a named user other than the fixed
                // name tested here. Otherwise every station counts as followed and
                // notFollowingStations stays empty. Example: three stations, two of them followed,
                // with a named user, give two followed and one not followed.
                if (!TextUtils.isEmpty(getUser().username) && !getUser().username.equals("wordrails")) {
                    for (Station station : stations) {
                        if (station.isFollowing) {
                            followingStations.add(station);
                        } else {
                            notFollowingStations.add(station);
                        }
                    }
                } else {
                    followingStations.addAll(stations);
                }
            }

            // A synthetic first entry with id 1 and perspectiveId 1 is inserted at index 0, even
            // when there are no stations. Two followed stations yield a list of three, with the
            // synthetic one first.
            if (followingStations  != null) {
                Station station = new Station();
                station.name = "Pra você";
                station.id = 1;
                station.perspectiveId = 1;
                followingStations.add(0, station);
            }

            // Null maps become empty ones, so CacheUtil never receives null for these three.
            if (ratedClassifieds == null) {
                ratedClassifieds = new SparseArray<>();
            }

            if (recommendedPosts == null) {
                recommendedPosts = new SparseArray<>();
            }

            if (bookmarkedPosts == null) {
                bookmarkedPosts = new SparseArray<>();
            }

            // Everything is persisted so that the getters can restore it when the static fields
            // are null, for example after resetApi(true).
            CacheUtil.putNetwork(network);
            CacheUtil.putMobPark(mobPark);
            CacheUtil.putUser(user);
            CacheUtil.putStations(stations);
            CacheUtil.putFollowingStations(followingStations);
            CacheUtil.putNotFollowingStations(notFollowingStations);
            CacheUtil.putRatedClassifieds(ratedClassifieds);
            CacheUtil.putRecommendedPosts(recommendedPosts);
            CacheUtil.putBookmarkedPosts(bookmarkedPosts);

            // Cached classified tag, category and payment selections are discarded on every parse.
            CacheUtil.deleteTagsClassifiedCategories();
            CacheUtil.deleteSelectClassifiedCategories();
            CacheUtil.deleteSelectClassifiedPayments();
        }
    }

    /**
     * Builds two menus, PT-BR then EN-US, each with the same five keys in the same order. Only the
     * display names differ, and the add order sets the item order.
     */
    private ArrayList<NavigationMenu> getMockMobileNavigationMenus() {
        ArrayList<NavigationMenu> objectArrayList = new ArrayList<>();

        NavigationMenu ptbrMenu = new NavigationMenu();
        ptbrMenu.language = "PT-BR";
        List<ItemMenuNavigation> itemMenuNavigations = new ArrayList<>();
        ItemMenuNavigation itemMenu = new ItemMenuNavigation();
        itemMenu.key = "home";
        itemMenu.name = "Início";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "temaqui";
        itemMenu.name = "Lojas";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "schedule";
        itemMenu.name = "Eventos";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "cinema";
        itemMenu.name = "Cinema";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "paypark";
        itemMenu.name = "Pagar";
        itemMenuNavigations.add(itemMenu);
        ptbrMenu.items = itemMenuNavigations;

        NavigationMenu enusMenu = new NavigationMenu();
        enusMenu.language = "EN-US";
        itemMenuNavigations = new ArrayList<>();
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "home";
        itemMenu.name = "Home";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "temaqui";
        itemMenu.name = "Store";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "schedule";
        itemMenu.name = "Events";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "cinema";
        itemMenu.name = "Cine";
        itemMenuNavigations.add(itemMenu);
        itemMenu = new ItemMenuNavigation();
        itemMenu.key = "paypark";
        itemMenu.name = "Pay";
        itemMenuNavigations.add(itemMenu);
        enusMenu.items = itemMenuNavigations;


        objectArrayList.add(ptbrMenu);
        objectArrayList.add(enusMenu);

        return objectArrayList;
    }

    /**
     * Synchronous variant for PersonData already in hand; it calls result on the calling thread.
     * With null PersonData nothing is parsed, and the current memory or cached state alone decides
     * success.
     */
    public void init(PersonData personData, ICallback<Void> result) {
        if (personData != null) {
            personData.privateCloudfrontUrl = Config.MOBPARK_URL;
            personData.publicCloudfrontUrl = "+55 00 0000-0000";

            parserPersonsObject(personData);
        }

        if (this.isValid()) {
            if (!AuthRepository.getInstance().isAnonymousUser()) {
                AnalyticsUtil.setUser(getUser());
                getApi().setUsername(getUser().username);
            }

            result.onSuccess(null);
        } else {
            if (this.getStations() == null || this.getStations().isEmpty()) {
                result.onError(new Exception(App.context.getString(R.string.signup_needed)));
            } else {
                result.onError(new Exception(App.context.getString(R.string.error)));
            }
        }
    }

    @Override
    public Network getNetwork() {
        // Memory first, then CacheUtil; returns null when neither holds a network. getMobPark,
        // getUser and getStations follow the same pattern.
        if (network == null) {
            network = CacheUtil.getNetwork();
        }

        return network;
    }

    @Override
    public MobPark getMobPark() {
        if (mobPark == null) {
            mobPark = CacheUtil.getMobPark();
        }

        return mobPark;
    }

    @Override
    public User getUser() {
        if (user == null) {
            user = CacheUtil.getUser();
        }

        return user;
    }

    @Override
    public List<Station> getStations() {
        if (stations == null) {
            stations = CacheUtil.getStations();
        }

        return stations;
    }

    @Override
    public List<Station> getFollowingStations() {
        if (followingStations == null) {
            followingStations = CacheUtil.getFollowingStations();
        }

        // Unlike getStations, this never returns null: when the cache has none, an empty list is
        // stored and returned.
        if (followingStations == null) {
            followingStations = new ArrayList<>();
        }

        return followingStations;
    }

    @Override
    public List<Station> getNotFollowingStations() {
        if (notFollowingStations == null) {
            notFollowingStations = CacheUtil.getNotFollowingStations();
        }

        if (notFollowingStations == null) {
            notFollowingStations = new ArrayList<>();
        }

        return notFollowingStations;
    }

    @Override
    public SparseArray getRatedClassifieds() {
        // Does not consult CacheUtil, so after resetApi(true) this yields an empty map until the
        // next parse.
        if (ratedClassifieds == null) {
            ratedClassifieds = new SparseArray<>();
        }

        return ratedClassifieds;
    }

    @Override
    public SparseArray<Set<Integer>> getRecommendedPosts() {
        if (recommendedPosts == null) {
            recommendedPosts = CacheUtil.getRecommendedPosts();
        }

        if (recommendedPosts == null) {
            recommendedPosts = new SparseArray<>();
        }

        return recommendedPosts;
    }

    @Override
    public SparseArray<Set<Integer>> getBookmarkedPosts() {
        if (bookmarkedPosts == null) {
            bookmarkedPosts = CacheUtil.getBookmarkedPosts();
        }

        if (bookmarkedPosts == null) {
            bookmarkedPosts = new SparseArray<>();
        }

        return bookmarkedPosts;
    }

    /**
     * True when network and stations are both non-null; an empty station list still counts as
     * valid, and init then reports success.
     */
    private boolean isValid(){
        return this.getNetwork() != null && this.getStations() != null;
    }
}
