/*
 * Checks that CacheUtil returns the stations and ratings it was given and drops them on clear. It
 * runs under Robolectric, with App.context pointed at the test application first.
 */
package co.dalmeria.app_template.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.util.CacheUtil;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cache.
 */
@RunWith(RobolectricTestRunner.class)
public class MobParkRepositoryTest {

    /**
     * Runs before each test, so App.context holds Robolectric's application before any CacheUtil
     * call.
     */
    @Before
    public void setContext() {
        App.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void cacheKeepsStationsAndRatingsUntilCleared() {
        Station station = new Station();
        station.id = 5;
        station.name = "Centro";
        CacheUtil.putStations(Collections.singletonList(station));
        SparseArray<Rate> rates = new SparseArray<>();
        // The rating is read back under SparseArray key 9, and its rating of 4 is compared as a
        // float with zero tolerance.
        rates.put(9, new Rate(4, "ok"));
        CacheUtil.putRatedClassifieds(rates);

        assertEquals("Centro", CacheUtil.getStations().get(0).name);
        assertEquals(4f, CacheUtil.getRatedClassifieds().get(9).rating, 0f);
        assertTrue(CacheUtil.getStations().contains(station));

        // After clear, both the stations and the dismiss-location value are expected to read back
        // as null, not as empty values.
        CacheUtil.clear();
        assertEquals(null, CacheUtil.getStations());
        assertEquals(null, CacheUtil.getDismissLocationMessage());
    }
}
