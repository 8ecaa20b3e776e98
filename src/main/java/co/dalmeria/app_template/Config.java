package co.dalmeria.app_template;

import retrofit.RestAdapter;

/**
 * Build settings. The server addresses default to the ones the app talks to; a run can point them
 * elsewhere (the start and the tests point them at the local stand-ins).
 */
public final class Config {

    public static final RestAdapter.LogLevel API_LOG_LEVEL = RestAdapter.LogLevel.NONE;

    public static String API_URL = "https://api.example";
    public static String MOBPARK_URL = "https://apimobpark.mobilicidade.mobi/MobParkAPI/service.svc/";
    public static String BLOG_URL = "https://blog.example/wp-json/xarx/api/";
    public static String MARKETPLACE_URL = "https://marketplace.example/wp-json/xarx/api/";
    public static String STORE_URL = "https://play.google.com/store/apps/details?id=co.dalmeria.riomar";
    public static String VIMEO_URL = "https://player.vimeo.com";

    private Config() {
    }
}
