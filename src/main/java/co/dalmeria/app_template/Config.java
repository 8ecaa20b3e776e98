package co.dalmeria.app_template;

import retrofit.RestAdapter;

public final class Config {

    public static final RestAdapter.LogLevel API_LOG_LEVEL = RestAdapter.LogLevel.NONE;

    private Config() {
    }
}
